package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GClipGroup;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
    public static TextureAtlas buyItemAtlas;
    public static Color mengBanColor;
    private static TextureAtlas petChoiceAtlas;
    private static TextureAtlas shopAtlas;
    private Actor map;
    private GParticleSystem particle_petbj;
    private float petChoiceGroupX;
    private float petChoiceOX;
    private float petChoiceX;
    private GGroupEx shop;
    private Group shopBase;
    int x;
    private boolean isBuyMenu = false;
    private boolean isPetChoiceDragged;

    private void shop(boolean f, int type) {
        // On TV the screen position is set to 5 before the shop is built.
        if (MyTvSwitch.isTV) {
            MyTvSwitch.screenPosition = 5;
            MyMainMenu.initPositionArr(MyTvSwitch.screenPosition);
        }

        // The pay-month flavor shows shopMonth instead and builds none of the shop below.
        if (MyTvSwitch.isPayMonth) {
            shopMonth(f);
        } else {

            if (!MySwitch.isVersion140 && !MySwitch.isDXSDK) {
            }

            this.isBuyMenu = true;
            shop = new GGroupEx();
            this.shopBase = new Group();
            Group buy = new Group();
            GShapeSprite mengban = new GShapeSprite();
            // A full-screen 848 x 480 tinted rectangle. It is added to the map layer before the
            // buy group, so it draws beneath the shop.
            mengban.createRectangle(true, 0.0f, 0.0f, 848.0f, 480.0f);
            mengban.setColor(MyMainMenu.mengBanColor);
            GStage.addToLayer(GLayer.map, mengban);
            MyImage base = new MyImage(MyMainMenu.petChoiceAtlas.findRegion("001"), 9.0f, 65.0f, 0);
            MyImage shopTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("001"), 66.0f, 82.0f, 0);
            shopBase.addActor(base);
            shopBase.addActor(shopTitle);
            MyImage buyBase1 = new MyImage(MyMainMenu.shopAtlas.findRegion("003"), 31.0f, 125.0f,
                    0, true);
            new MyImgButton(MyMainMenu.buyItemAtlas.findRegion("b11"), MyMainMenu.buyItemAtlas.findRegion("b11"), 34.0f, 403.0f, "yes" + 0,
                    0).setCanDrawOutside(true);


            // The checks run in order and the later one wins. YouKuYJ or AiGameTV override the
            // Sikai region.
            String str_czlb = "003a";

            if (MySwitch.isSikai) {
                str_czlb = "003b";
            }

            if (MySwitch.isYouKuYJ || MySwitch.isAiGameTV) {
                str_czlb = "003a_yk";
            }
            int price_czlb = 3;//RMB
            MyImage img_buyWP1 = new MyImage(MyMainMenu.shopAtlas.findRegion(str_czlb),
                    buyBase1.getX() + buyBase1.getWidth() / 2f + 5, buyBase1.getY() + buyBase1.getHeight() - 30,
                    5);
            img_buyWP1.setCanDrawOutside(true);
            // Naming the first card yes0 lets the buy listener claim touches on it.
            buyBase1.setName("yes" + 0);
            new MyImage(MyMainMenu.shopAtlas.findRegion("014"), 84.0f, 418.0f,
                    0);
            MyNumber number_RMB = new MyNumber(MyMainMenu.shopAtlas.findRegion("012"), 110.0f, 413.0f, 0,
                    0.0f, price_czlb, 10);
            // Placed right after the drawn digits, so it follows the number's width.
            MyImage img_X = new MyImage(MyMainMenu.shopAtlas.findRegion("013"),
                    number_RMB.getX() + number_RMB.getNumImageWidth(), 418.0f,
                    0);

            GClipGroup shopArea = new GClipGroup();
            shopArea.addActor(shop);
            // Only the part of the strip inside this 588 x 340 window is drawn while it scrolls.
            shopArea.setClipArea(31, 116, 588, 340);
            int[] lengths;
            int[] prices;
            if (MySwitch.is360) {
                lengths = new int[]{0,
                        0, 6, 3, 2, 8, 8, 13, 8, 15, 10, -10};
                int[] lap = new int[]{0,
                        20, 180, 15, 130, 2, 6, 15, 20, 68, 168, 30};
                String[] str = new String[]{"",
                        "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
                prices = new int[]{0,
                        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};
            } else if (MySwitch.isSikai) {
                lengths = new int[]{0,
                        0, 6, 3, 2, 8, 8, -10};
                int[] lap = new int[]{0,
                        20, 180, 15, 130, 2, 6, 10};
                String[] str = new String[]{"",
                        "1", "2", "3", "4", "5", "6", "11b"};
                prices = new int[]{0,
                        1, 2, 3, 4, 5, 6, 11};
            } else if (MySwitch.isYouKuYJ) {
                lengths = new int[]{0,
                        0, 6, 3, 2, 8, 8, 13, 8};
                int[] lap = new int[]{0,
                        20, 180, 15, 130, 2, 6, 14, 20};
                String[] str = new String[]{"",
                        "1", "2", "3", "4", "5", "6", "7", "8"};
                prices = new int[]{0,
                        1, 2, 3, 4, 5, 6, 7, 8};
            } else if (MySwitch.isAiGameTV) {
                System.out.println("sss");
                lengths = new int[]{0,
                        0, 6, 3, 2, 8, 8, 13, 8, -10};
                int[] lap = new int[]{0,
                        10, 180, 15, 130, 1, 2, 5, 15, 20};
                String[] str = new String[]{"",
                        "1", "2", "3", "4", "5", "6", "12", "7", "8"};
                prices = new int[]{0,
                        1, 2, 3, 4, 5, 6, 7, 8, 11};
            } else if (MyTvSwitch.isPayMonth) {
                lengths = new int[]{0,
                        0, 6, 3, 2};
                int[] lap = new int[]{0,
                        20, 180, 15, 130};
                String[] str = new String[]{"",
                        "1", "2", "3", "4"};
                prices = new int[]{0,
                        1, 2, 3, 4};
            } else {
                lengths = new int[]{0,
                        0, 6, 3, 2, 8, 8, 13, 8, -10};
                int[] lap = new int[]{0,
                        20, 180, 15, 130, 2, MySwitch.isXiaoMiYD ? 5 : 6, 15, 20, 30};
                String[] str = new String[]{"",
                        "1", "2", "3", "4", "5", "6", "7", "8", "11"};
                prices = new int[]{0,
                        1, 2, 3, 4, 5, 6, 7, 8, 11};
            }
            String[] str_imgName = {"",
                    "zuan20", "12", "1", "4", "5", "6", "7", "8", "11"};
            int[] nums = new int[]{0,
                    2, 6, 15, 130, 1, 2, 5, 15, 20};
            int[] numsshiboyun = new int[]{0,
                    200, 600, 1500, 130, 1, 2, 5, 15, 20};
            // Index 0 in every array is a placeholder, so cards run from 1. The length of
            // str_imgName sets the count, so i goes from 1 to 9. The loop reads lengths[i] and
            // prices[i] for each of those values. Cards sit 195 px apart: card 3 starts at x = 31
            // + 2 * 195 = 421.
            for (int i = 1; i < str_imgName.length; i++) {

                MyImage buyBase;
                // The last card uses background 004, gets no title and gets the larger 0.6
                // particle scale.
                if (i == str_imgName.length - 1) {
                    buyBase = new MyImage(MyMainMenu.shopAtlas.findRegion("004"), 31 + (i - 1) * 195, 125.0f, 0, true);
                    shop.addActor(buyBase);
                    // Particles sit 165 px below the card's top edge, shifted by lengths[i]. The
                    // item image below uses 65 px with the same shift.
                    particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2f, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.6f, 0.6f);
                } else {
                    buyBase = new MyImage(MyMainMenu.shopAtlas.findRegion("13"), 31 + (i - 1) * 195, 125.0f, 0, true);
                    MyImage img_buyTitle;
                    if (i < 3) {
                        if (i == 1) {
                            img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("15"), 31 + (i - 1) * 195, 125.0f, 0);
                        } else {
                            img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("15"), 31 + (i - 1) * 195, 125.0f, 0);
                        }
                    } else if (i < 5) {
                        if (i == 3) {
                            img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("15"), 31 + (i - 1) * 195, 125.0f, 0);
                        } else {
                            img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("17"), 31 + (i - 1) * 195, 125.0f, 0);
                        }
                    } else {
                        img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("15"), 31 + (i - 1) * 195, 125.0f, 0);
                    }
                    if (i == 3) {
                        img_buyTitle = new MyImage(MyMainMenu.shopAtlas.findRegion("15"), 31 + (i - 1) * 195, 125.0f, 0);
                    }
                    // The title is centred on its card at a fixed y of 131.
                    img_buyTitle.setPosition(buyBase.getX() + buyBase.getWidth() / 2f - img_buyTitle.getWidth() / 2f, 131.0f);
                    img_buyTitle.setCanDrawOutside(true);
                    shop.addActor(buyBase);
                    // In this branch only card 8 passes i > 7, so it alone gets 0.6 scale; earlier
                    // cards get 0.4.
                    if (i > 7) {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2f, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.6f, 0.6f);
                    } else {
                        particle_petbj.create(buyBase.getX() + buyBase.getWidth() / 2f, buyBase.getY() + buyBase.getHeight() - 165 - lengths[i], shop).setScale(0.4f, 0.4f);
                    }
                    shop.addActor(img_buyTitle);

                }


                MyImage img_buyWP = new MyImage(MyMainMenu.shopAtlas.findRegion(str_imgName[i]), 0.0f, 0.0f, 5);

                img_buyWP.setPosition(buyBase.getX() + buyBase.getWidth() / 2f,
                        buyBase.getY() + buyBase.getHeight() - 65 - lengths[i]);

                img_buyWP.setCanDrawOutside(true);
                // The button and its card share the name yes plus the price. Touches on either
                // reach the same name check in the buy listener.
                MyImgButton buyButton = new MyImgButton(MyMainMenu.buyItemAtlas.findRegion("b11"), MyMainMenu.buyItemAtlas.findRegion("b11"), 34 + (i - 1) * 195, 403.0f, "yes" + prices[i],
                        0);
                // Card 9's item image is drawn 30 px lower than the others.
                if (i == 9) {
                    img_buyWP.setPosition(img_buyWP.getX(), img_buyWP.getY() + 30);
                }
                shop.addActor(img_buyWP);
                buyButton.setCanDrawOutside(true);
                buyBase.setName("yes" + prices[i]);
                shop.addActor(buyButton);


                MyImage img_buyZS;//钻石或者RMB
                if (i < 5) {
                    img_buyZS = new MyImage(MyMainMenu.shopAtlas.findRegion(MyTvSwitch.isShiboyun ? "yunbi" : "014"), 84 + (i - 1) * 195 - 10, 418.0f,
                            0);
                } else {
                    img_buyZS = new MyImage(MyMainMenu.shopAtlas.findRegion(MyTvSwitch.isShiboyun ? "yunbi" : "014"), 84 + (i - 1) * 195 - 10, 418.0f,
                            0);

                }
                img_buyZS.setCanDrawOutside(true);
                MyNumber number_rmb;
                shop.addActor(img_buyZS);
                // Shows numsshiboyun instead of nums for the same index when isShiboyun is set.
                number_rmb = new MyNumber(MyMainMenu.shopAtlas.findRegion("012"), 110 + (i - 1) * 195 - 10, 413.0f, 0,
                        0.0f, MyTvSwitch.isShiboyun ? numsshiboyun[i] : nums[i], 10);
                shop.addActor(number_rmb);
                // From card 5 on, image 013 follows the number, placed at its right edge via
                // getNumImageWidth.
                if (i >= 5) {
                    img_X =
                            new MyImage(MyMainMenu.shopAtlas.findRegion("013"), number_rmb.getX() + number_rmb.getNumImageWidth(), 418.0f,
                                    0);
                    img_X.setCanDrawOutside(true);
                    shop.addActor(img_X);
                }

            }

            shop.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    MyMainMenu.this.petChoiceX = x;
                    MyMainMenu.this.petChoiceGroupX = MyMainMenu.this.shop.getX();
                    return true;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    // Flags a drag once the group is more than 10 px from where it was at
                    // touchDown. The buy listener clears the flag again on pointer 0's touchUp.
                    if (MyMainMenu.this.shop.getX() - MyMainMenu.this.petChoiceGroupX > 10 ||
                            MyMainMenu.this.shop.getX() - MyMainMenu.this.petChoiceGroupX < -10) {
                        MyMainMenu.this.isPetChoiceDragged = true;
                    }
                    // x is in the shop's own coordinates, which shift with the group. Moving the
                    // group by x - petChoiceX keeps the touched point under the finger.
                    MyMainMenu.this.petChoiceOX = MyMainMenu.this.petChoiceX - x;

                    MyMainMenu.this.shop.setPosition(MyMainMenu.this.shop.getX() - MyMainMenu.this.petChoiceOX, 0.0f);
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    int touchX;

                    // The leftmost position the strip may rest at for each flavor. A release past
                    // it, or right of 0, springs back with swingOut instead of snapping to a card.
                    if (MySwitch.is360) {
                        touchX = -1550;
                    } else if (MySwitch.isSikai) {
                        touchX = -790;
                    } else if (MySwitch.isYouKuYJ) {
                        touchX = -980;
                    } else {
                        touchX = -1170;
                    }

                    if (MyMainMenu.this.shop.getX() > 0.0f) {
                        Action action = Actions.moveTo(0.0f, 0.0f, 0.5f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    } else if (MyMainMenu.this.shop.getX() < touchX) {
                        Action action = Actions.moveTo(touchX, 0.0f, 0.5f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    } else {
                        float loc;

                        if (MyMainMenu.this.petChoiceOX < 0) {
                            // Snaps to a 195 px card boundary. The unary minus binds before %, so
                            // the fraction is the part past the boundary toward 0. At shopX =
                            // -250: 250 % 195 = 55, fraction 0.28, and the boundary toward 0 is
                            // -195. A right drag (petChoiceOX < 0) moves one card further left
                            // only past 0.8; a left drag does so past 0.2, so here it goes to
                            // -390.
                            if ((-MyMainMenu.this.shop.getX() % 195) / 195f > 0.8) {
                                loc = -195 + (MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195.0f);
                            } else {
                                loc = MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195.0f;
                            }
                        } else {
                            if ((-MyMainMenu.this.shop.getX() % 195) / 195f > 0.2) {
                                loc = -195 + (MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195.0f);
                            } else {
                                loc = MyMainMenu.this.shop.getX() - MyMainMenu.this.shop.getX() % 195.0f;
                            }
                        }
                        Action action = Actions.moveTo(loc, 0.0f, 0.2f, Interpolation.swingOut);
                        MyMainMenu.this.shop.addAction(action);
                    }
                }
            });

            // shopBase is added first so the scrolling area draws over it.
            buy.addActor(this.shopBase);
            buy.addActor(shopArea);
            MyImage jiantou = new MyImage(MyMainMenu.shopAtlas.findRegion("002"), 813.0f, 276.0f, 4);
            Action m1 = Actions.moveBy(10.0f, 0.0f, 1.0f);
            Action m2 = Actions.moveBy(-10.0f, 0.0f, 0.1f);
            // repeat(-1) loops forever. The arrow drifts 10 px right over 1 s, then returns in 0.1
            // s.
            jiantou.addAction(Actions.repeat(-1, Actions.sequence(m1, m2)));

            if (MyTvSwitch.isTV) {
                //电视版 商店箭头
                MyImage jiantou2 = new MyImage(MyMainMenu.shopAtlas.findRegion("002"), 20, 276.0f, 4);
                // Rotating about the centre turns the arrow to point left without moving its
                // bounds.
                jiantou2.setOrigin(jiantou2.getWidth() / 2.0f, jiantou2.getHeight() / 2.0f);
                jiantou2.setRotation(180);
                jiantou2.addAction(Actions.repeat(-1, Actions.sequence(Actions.moveBy(-10.0f, 0.0f, 1.0f), Actions.moveBy(10.0f, 0.0f, 0.1f))));
                Actor jiantouActor;
                jiantouActor = new Actor();
                // An invisible 60 x 360 hit strip at the right edge. Each release pages the strip
                // 390 px, two cards, while it is right of -1170.
                jiantouActor.setBounds(800, 80, 60, 360);
                buy.addActor(jiantouActor);
                jiantouActor.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x,
                                             float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        if (MyMainMenu.this.shop.getX() > -1170)
                            MyMainMenu.this.shop.addAction(Actions.moveBy(-390, 0));
                    }
                });
                Actor jiantouActor2 = new Actor();
                jiantouActor2.setBounds(0, 80, 60, 360);
                jiantouActor2.addListener(new InputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x,
                                             float y, int pointer, int button) {
                        GSound.playSound("u_btn_click.ogg");
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // Pages right by two cards only while the strip is left of its starting
                        // position 0.
                        if (MyMainMenu.this.shop.getX() < 0)
                            MyMainMenu.this.shop.addAction(Actions.moveBy(390, 0));
                    }
                });
            }

            // Entry animation: shopBase slides in from the left and the strip from the right, both
            // over 0.3 s. type picks where the strip stops: 0 gives -390 (two cards in), 1 gives
            // -780, 2 gives 0 and 3 gives -1170. Any other value stops at 0.
            if (f) {
                float shopX = 0;
                switch (type) {
                    case 0:
                        shopX = -390;
                        break;
                    case 1:
                        shopX = -780;
                        break;
                    case 2:
                        shopX = 0;
                        break;
                    case 3:
                        shopX = -1170;
                        break;
                }
                this.shopBase.setPosition(-848.0f, 0.0f);
                shop.setPosition(848, 0);
                Action move1 = Actions.moveTo(0.0f, 0.0f, 0.3f, Interpolation.pow3Out);
                Action move2 = Actions.moveTo(shopX, 0.0f, 0.3f, Interpolation.pow3Out);
                this.shopBase.addAction(move1);
                shop.addAction(move2);
            }

            // Added after the tint rectangle so the shop draws above it.
            GStage.addToLayer(GLayer.map, buy);
            buy.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    Actor actor = event.getTarget();
                    // Only yes1 to yes3 open a gift here, mapping to POPGift 4, 5 and 6. Other
                    // names are claimed below with no action in touchDown.
                    if ("yes1".equals(actor.getName())) {
                        GSound.playSound("u_shoping.ogg");
                        System.err.println("TV yes1");
                        POPGift(4);
                    }
                    if ("yes2".equals(actor.getName())) {
                        GSound.playSound("u_shoping.ogg");
                        System.err.println("TV yes2");
                        POPGift(5);
                    }
                    if ("yes3".equals(actor.getName())) {
                        GSound.playSound("u_shoping.ogg");
                        System.err.println("TV yes3");
                        POPGift(6);
                    }
                    // Returning true claims the touch so touchUp is delivered. Only buttons and
                    // card images named yes0 to yes11 are claimed; other touches are left
                    // unhandled.
                    if (actor instanceof MyImgButton) {
                        return true;
                    } else {
                        // The bound 12 covers every price suffix used in the names, the highest
                        // being 11.
                        for (int i = 0; i < 12; i++) {
                            if ((actor instanceof MyImage) && ("yes" + i).equals(actor.getName())) {
                                return true;
                            }
                        }
                        return false;
                    }
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Only the first pointer's release clears the drag flag.
                    if (event.getPointer() == 0 && MyMainMenu.this.isPetChoiceDragged) {
                        MyMainMenu.this.isPetChoiceDragged = false;
                    }
                }
            });
        }
    }

}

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
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen {

    public static TextureAtlas publicAtlas;//公共图集
    public static TextureAtlas petRole;//人物图集
    public static TextureAtlas buyItemAtlas;//道具图集
    private GGroupEx shop;

    protected TextureAtlas roleChoiceAtlas;
    public static int saleID = 0;
    public static Color mengBanColor;//控件的透明

    public static int modelType;//选关界面选哪种模式 1: 生存2：挑战
    public static int rankId = 0;//挑战主题获取id
    private Group leftHint;
    private static GParticleSprite roleFlash1;
    private static GParticleSprite roleFlash2;
    private static GParticleSprite roleFlash3;
    private GParticleSystem particle_ui_zero_flash;
    private GParticleSystem particle_ui_mebius_flash;
    private GParticleSystem particle_ui_belial_flash;
    private TextureAtlas pkRoomAtlas;
    private Actor map;
    private GGroupEx act7;
    private boolean istitlepage;
    public int keyId;
    private boolean isBeginDragged;

    private void initBeginBottom(boolean f) {
        if (MyTvSwitch.isTV) {
            if (MyTvSwitch.isTeachScreen) {
                MyTvSwitch.isOnlyButton = true;
                handMove();
            } else {
                MyTvSwitch.isOnlyButton = false;
                MyTvSwitch.screenPosition = 1;
                MyTvSwitch.beginID = 0;
                if (MyTvSwitch.isFirstEnterMap) {
                    System.err.println("TVmap6++++++++++++++++++++++++++++++++++++++++++++++++++++");
                    // On first entry the map jumps to page one, takes mapMoveNow as its offset and
                    // then moves to page two.
                    initBigMapMoveZero();//跳回第一页
                    MyTvSwitch.mapMove = MyTvSwitch.mapMoveNow;
                    initBigMapMove();//移动到第二页
                } else {
                    System.err.println("++++++111");
                    initPositionArr(1);
                    initBigMapPositionMove(MyTvSwitch.mapMoveOne);
                }
                System.err.println("TVmap7++++++++++++++++++++++++++++++++++++++++++++++++++++");
                // In both cases the map is jumped back to page one before the hand is placed.
                // position_arr must hold an entry at beginID 0.
                initBigMapMoveZero();
                MyTvSwitch.xTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
                MyTvSwitch.yTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
                handMove();
            }
        }

        keyId = 1;
        // The previous bar is taken off the stage and emptied of children, actions and listeners
        // before bottomMein() builds it again, so repeated calls do not stack listeners. act7 must
        // be non-null once bottomMein() returns.
        if (act7 != null) {
            act7.remove();
            act7.clear();
        }
        bottomMein();
        // touchDown decides which targets get a touchUp at all, since scene2d only sends the
        // release to this listener when touchDown returned true. Targets named gift, car, pet,
        // character or chaozhi qualify, and so does any MyImgButton. Every other name handled
        // below fires only when its target is a MyImgButton.
        act7.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                System.out.println("++" + actor.getName());
                if (actor.getName() != null &&
                        (actor.getName().equals("gift") ||
                                actor.getName().equals("car") ||
                                actor.getName().equals("pet") ||
                                actor.getName().equals("character") ||
                                actor.getName().equals("chaozhi")
                        )) {
                    return true;
                } else if (actor instanceof MyImgButton) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A drag on the bar leaves this flag set. The next release only clears it and
                // opens nothing, so a swipe that ends on a button is not taken as a tap.
                if (isBeginDragged) {
                    isBeginDragged = false;
                    return;
                }
                if (event.getPointer() == 0) {
                    final Actor actor = event.getTarget();
                    Action act1;
                    Action act3;
                    Action act5;
                    if (actor.getName().equals("character")) {
                        GSound.playSound("u_buttom.ogg");
                        // Survival mode (1) with rankId 0 slides no side panels away, so the wait
                        // is only 0.1 s. In every other case the panels slide out, and the 0.3 s
                        // wait matches their 0.3 s slide, so the next screen is built only after
                        // they have left.
                        if (modelType == 1) {
                            if (rankId != 0) {
                                changeLeftAddition();
                                changeRightAddition();
                                act1 = Actions.delay(0.3f);
                            } else {
                                act1 = Actions.delay(0.1f);
                            }
                        } else {
                            changeLeftAddition();
                            changeMedalAction();
                            act1 = Actions.delay(0.3f);
                        }
                        changeBeginBottom();

                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor action) {
                                // leftHint lives on the map layer, so clearing that layer also
                                // removes the left panel before the role screen is built.
                                GStage.clearLayer(GLayer.map);
                                GStage.clearLayer(GLayer.sprite);
                                initRoleChoice(true);
                                return true;
                            }
                        });
                        act3 = Actions.sequence(act1, act2);
                        act7.addAction(act3);
                    }
                    if (actor.getName().equals("pet")) {
                        GSound.playSound("u_buttom.ogg");

                        if (MyData.gameData.getUnlock()[5] == 0) {
                            title(6);
                        } else {
                            if (modelType == 1) {
                                if (rankId != 0) {
                                    changeLeftAddition();
                                    changeRightAddition();
                                    act1 = Actions.delay(0.3f);
                                } else {
                                    act1 = Actions.delay(0.1f);
                                }
                            } else {
                                changeLeftAddition();
                                changeMedalAction();
                                act1 = Actions.delay(0.3f);
                            }
                            changeBeginBottom();
                            Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float dt, Actor action) {
                                    GStage.clearLayer(GLayer.map);
                                    GStage.clearLayer(GLayer.sprite);
                                    initPetChoice(true);
                                    return true;

                                }
                            });
                            act3 = Actions.sequence(act1, act2);
                            act7.addAction(act3);
                        }
                    }
                    if (actor.getName().equals("car")) {
                        GSound.playSound("u_buttom.ogg");
                        if (modelType == 1) {
                            if (rankId != 0) {
                                changeLeftAddition();
                                changeRightAddition();
                                act1 = Actions.delay(0.3f);
                            } else {
                                act1 = Actions.delay(0.1f);
                            }
                        } else {
                            changeLeftAddition();
                            changeMedalAction();
                            act1 = Actions.delay(0.3f);
                        }
                        changeBeginBottom();

                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor action) {
                                GStage.clearLayer(GLayer.map);
                                GStage.clearLayer(GLayer.sprite);
                                initMountChoice(true);

                                return true;

                            }
                        });
                        act3 = Actions.sequence(act1, act2);
                        act7.addAction(act3);
                    }
                    if (actor.getName().equals("set")) {
                        GSound.playSound("u_btn_click.ogg");
                        if (modelType == 1) {
                            if (rankId != 0) {
                                changeLeftAddition();
                                changeRightAddition();
                                act1 = Actions.delay(0.3f);
                            } else {
                                act1 = Actions.delay(0.1f);
                            }
                        } else {
                            changeLeftAddition();
                            changeMedalAction();
                            act1 = Actions.delay(0.3f);
                        }
                        changeBeginBottom();
                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor action) {
                                // Settings clear only the sprite layer, so the map layer and its
                                // panels stay under the settings view.
                                GStage.clearLayer(GLayer.sprite);
                                initSet(false);
                                return true;

                            }
                        });
                        Action act4 = Actions.sequence(act1, act2);
                        act7.addAction(act4);
                    }

                    if (actor.getName().equals("haohualibao")) {
                        GSound.playSound("u_buttom.ogg");
                        // The gift-pack shop skips the side-panel slide and always waits a fixed
                        // 0.2 s; only the bottom bar moves away.
                        act1 = Actions.delay(0.2f);
                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor action) {
                                GStage.clearLayer(GLayer.sprite);
                                shop(true, 2);
                                return true;

                            }
                        });
                        act3 = Actions.sequence(act1, act2);
                        changeBeginBottom();

                        act7.addAction(act3);
                    }
                    if (actor.getName().equals("chaozhi")) {
                        GSound.playSound("u_buttom.ogg");
                        // Same fixed 0.2 s wait as the gift-pack shop, with no side-panel slide.
                        act1 = Actions.delay(0.2f);
                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor action) {
                                GStage.clearLayer(GLayer.sprite);
                                initLibao2(false);
                                return true;

                            }
                        });
                        act3 = Actions.sequence(act1, act2);
                        changeBeginBottom();
                        act7.addAction(act3);
                    }
                    if (actor.getName().equals("achievement")) {
                        GSound.playSound("u_btn_click.ogg");
                        // Achievements open at once, with no delay and with the bar left in place.
                        initMedal(true);
                    }
                    // The side panels start sliding out before the gift count is read, so they
                    // move in both branches below.
                    if (actor.getName().equals("gift")) {
                        if (modelType == 1) {
                            if (rankId != 0) {
                                changeLeftAddition();
                                changeRightAddition();
                                act1 = Actions.delay(0.3f);
                            } else {
                                act1 = Actions.delay(0.1f);
                            }
                        } else {
                            changeLeftAddition();
                            changeMedalAction();
                            act1 = Actions.delay(0.3f);
                        }

                        Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            @Override
                            public boolean run(float dt, Actor action) {
                                GStage.clearLayer(GLayer.map);
                                GStage.clearLayer(GLayer.sprite);
                                initAtive(true);
                                return true;

                            }
                        });
                        act5 = Actions.sequence(act1, act2);

                        // With no gifts pending, the activity screen opens after the delay. With
                        // gifts pending, the gift view opens at once and the bar stays put. A
                        // negative count opens neither.
                        if (MyData.gameData.getGiftNum() == 0) {
                            GSound.playSound("u_btn_click.ogg");
                            changeBeginBottom();
                            act7.addAction(act5);
                        } else if (MyData.gameData.getGiftNum() > 0) {
                            GSound.playSound("u_open_treasure.ogg");
                            GStage.clearLayer(GLayer.map);
                            initGetGift(true);
                        }
                    }
                    if (actor.getName().equals("kefu")) {
                        GSound.playSound("u_btn_click.ogg");
                        title(0);
                    }
                }
            }
        });


        // When f is set, the bar enters from 200 px above its place and settles at 0 over 0.5 s.
        if (f) {
            act7.setPosition(0, 200);
            Action act8 = Actions.moveTo(0, 0, 0.5f, Interpolation.pow5Out);
            act7.addAction(act8);
        }

    }

    /**
     * The bottom bar slides up to y 120 over 0.3 s, the same time as the side panels.
     */
    private void changeBeginBottom() {
        Action act1 = Actions.moveTo(0, 120f, 0.3f, Interpolation.pow2Out);
        act7.addAction(act1);
    }

    void leftAddition() {
        leftHint = new Group();
        MyImage roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName() + "Img"), 230, 245, 4, true);
        // The survival-mode dimming rectangle covers the full 848 by 480 screen. It goes straight
        // onto the map layer, not into leftHint, so it does not slide with the panel.
        if (modelType == 1) {
            GShapeSprite gs = new GShapeSprite();
            gs.createRectangle(true, 0, 0, 848, 480);
            gs.setColor(mengBanColor);
            GStage.addToLayer(GLayer.map, gs);
        }
        roleImg.setOrigin(0, 100);
        MyImage roleShader = new MyImage(roleChoiceAtlas.findRegion("068"), 370, 367, 4);
        roleShader.setScale(0.5f);
        MyImage petImg = null;
        MyImage mountImg = null;
        if (MyData.gameData.isTakePet()) {
            petImg = new MyImage(petRole.findRegion(MyData.petData.get(MyData.gameData.getPetSelectId()).getName() + "1"), 315, 356, 5, true);
            petImg.setOrigin(petImg.getWidth() / 2, petImg.getHeight());
            // Keeps the pet within a 132 by 122 box and never enlarges it. When both ratios are
            // below 1, the height ratio is applied last and wins. For example, 264 by 183 gives
            // 0.5, then 0.667, and ends at 0.667.
            float scaleW = 132f / petImg.getWidth();
            float scaleH = 122f / petImg.getHeight();
            if (scaleW < 1) {
                petImg.setScale(scaleW);
            }
            if (scaleH < 1) {
                petImg.setScale(scaleH);
            }
            Action act1 = Actions.moveBy(0, -5, 1, Interpolation.sineOut);
            Action act2 = Actions.moveBy(0, 5, 1, Interpolation.sineIn);
            Action act3 = Actions.moveBy(0, 5, 1, Interpolation.sineOut);
            Action act4 = Actions.moveBy(0, -5, 1, Interpolation.sineIn);
            // Four one-second moves of -5, +5, +5 and -5 add up to zero, so the pet bobs around
            // its start point. A count of -1 repeats forever.
            Action act5 = Actions.repeat(-1, Actions.sequence(act1, act2, act3, act4));
            petImg.addAction(act5);
        }
        MyPoolSprite mountSprite = null;
        if (MyData.gameData.isTakeMount()) {
            mountImg = new MyImage(petRole.findRegion(MyData.mountData.get(MyData.gameData.getMountSelectId()).getName() + "Img"), 20, 360, 1, true);
            mountSprite = MyPoolSprite.getInstance("zuoji", "g_" + MyData.gameData.getMountSelectId(), (int) mountImg.getX() + mountImg.getWidth() / 2,
                    (int) mountImg.getY(), null, 4);
        }
        MyImage roleAddition = new MyImage(buyItemAtlas.findRegion("018"), 9, 69, 0);
        MyNumber goldAddition = new MyNumber(buyItemAtlas.findRegion("007"), 94, 127, 4,
                0, MyData.gameData.getCoinPercent(), 10);
        MyNumber scoreAddition = new MyNumber(buyItemAtlas.findRegion("007"), 94, 100, 4,
                0, MyData.gameData.getScorePercent(), 10);
        final MyImgButton sit = new MyImgButton(buyItemAtlas.findRegion("020"), buyItemAtlas.findRegion("020"),
                43, 412, "sit", 0);
        MyImgButton role = new MyImgButton(buyItemAtlas.findRegion("021"), buyItemAtlas.findRegion("021"),
                151, 412, "role", 0);
        new MyImgButton(buyItemAtlas.findRegion("022"), buyItemAtlas.findRegion("022"),
                258, 412, "pet", 0);
        // Children added later draw on top, so the shadow is under the mount, the mount under the
        // role, and the pet (added further down) over the role.
        leftHint.addActor(roleShader);
        if(mountImg != null){
            leftHint.addActor(mountImg);
            leftHint.addActor(mountSprite);
        }
        leftHint.addActor(roleImg);
        // Each role id 0 to 2 gets its own flash effect, placed at the role image inside the
        // panel. Other ids get none.
        switch (MyData.gameData.getRoleSelectId()) {
            case 0:
                roleFlash1 = particle_ui_mebius_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
                break;
            case 1:
                roleFlash2 = particle_ui_zero_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
                break;
            case 2:
                roleFlash3 = particle_ui_belial_flash.create(roleImg.getX(), roleImg.getY(), leftHint);
                break;
        }
        MyImage paiming = new MyImage(buyItemAtlas.findRegion("052"), 153, 386, 4);
        int pmNum = 0;
        // Survival shows its rank and best score, and challenge (2) shows its own. Any other mode
        // shows 0 for both.
        if (modelType == 1) {
            pmNum = MyData.gameData.getRankingRank();
        } else if (modelType == 2) {
            pmNum = MyData.gameData.getRankingChall();
        }
        int fsNum = 0;
        if (modelType == 1) {
            fsNum = MyData.gameData.getPlaymaker();
        } else if (modelType == 2) {
            fsNum = MyData.gameData.getMaxChallScore();
        }

        MyNumber paimingNum = new MyNumber(buyItemAtlas.findRegion("009"), 110, 375, 0, 0, pmNum, 10);
        MyNumber fenshuNum = new MyNumber(buyItemAtlas.findRegion("009"), 271, 375, 0, 0, fsNum, 10);
        new MyImgButton(publicAtlas.findRegion("xunbao"), publicAtlas.findRegion("xunbao"),
                271, 72, "xunbao", 0);
        if (petImg != null) {
            leftHint.addActor(petImg);
        }
        leftHint.addActor(roleAddition);
        leftHint.addActor(goldAddition);
        leftHint.addActor(scoreAddition);
        leftHint.addActor(sit);
        leftHint.addActor(role);
        leftHint.addActor(paiming);
        leftHint.addActor(paimingNum);
        leftHint.addActor(fenshuNum);

        // While unlock slot 2 is 0, lock icons cover the sit and role buttons. Otherwise a mark is
        // drawn 85 to the right of and 10 below a button whenever isAddMark reports one for it.
        if (MyData.gameData.getUnlock()[2] == 0) {
            new MyImage(publicAtlas.findRegion("ui_suo2"), 74, 411, 0);
            new MyImage(publicAtlas.findRegion("ui_suo2"), 168, 411, 0);
        } else {
            if (isAddMark(0)) {
                new MyImage(pkRoomAtlas.findRegion("1"), role.getX() + 85, role.getY() - 10,
                        0);
            }
            if (isAddMark(1)) {
                new MyImage(pkRoomAtlas.findRegion("1"), sit.getX() + 85, sit.getY() - 10,
                        0);
            }
        }
        // A nonzero saleID adds the time-limited sale to the panel.
        if (saleID != 0) {
            istitlepage = false;
            leftHint.addActor(addTimeLimitSale());
        }

        if (MyData.gameData.getUnlock()[5] == 0) {
        }
        // The panel starts 400 px off the left edge and slides in over 0.3 s.
        leftHint.setPosition(-400, 0);
        Action act4 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
        leftHint.addAction(act4);
        leftHint.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Only MyImgButton targets are accepted, so touchUp below sees only buttons.
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (event.getPointer() == 0) {
                    final Actor actor = event.getTarget();
                    Action act1 = Actions.delay(0.3f);
                    Action act3;
                    Action act5;
                    Action act7;
                    Action act9;

                    // All four follow-up actions are built on every release, but only the one
                    // matching the button name is used. Each waits 0.3 s, the length of the
                    // panel's slide-out.
                    act3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float dt, Actor action) {
                            // Clearing the map layer removes this panel, since it was added there.
                            GStage.clearLayer(GLayer.map);
                            initMountChoice(true);
                            return true;

                        }
                    });

                    act5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float dt, Actor action) {
                            GStage.clearLayer(GLayer.map);
                            initRoleChoice(true);
                            return true;

                        }
                    });

                    act7 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float dt, Actor action) {
                            GStage.clearLayer(GLayer.map);
                            initPetChoice(true);
                            return true;

                        }
                    });
                    act9 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

                        @Override
                        public boolean run(float dt, Actor action) {
                            GStage.clearLayer(GLayer.map);
                            initLuckDraw();
                            return true;
                        }
                    });

                    if (actor.getName().equals("sit")) {
                        changeLeftAddition();
                        changeItemAction();
                        leftHint.addAction(Actions.sequence(act1, act3));
                        GSound.playSound("u_buttom.ogg");
                    }
                    if (actor.getName().equals("role")) {
                        GSound.playSound("u_buttom.ogg");
                        changeLeftAddition();

                        changeItemAction();
                        leftHint.addAction(Actions.sequence(act1, act5));
                    }
                    if (actor.getName().equals("pet")) {
                        GSound.playSound("u_buttom.ogg");
                        // The pet button is held by the same unlock slot 5 rule as the bottom
                        // bar's pet entry.
                        if (MyData.gameData.getUnlock()[5] == 0) {
                            title(6);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(act1, act7));
                        }
                    }
                    if (actor.getName().equals("xunbao")) {
                        GSound.playSound("u_buttom.ogg");

                        changeLeftAddition();

                        changeItemAction();
                        leftHint.addAction(Actions.sequence(act1, act9));
                    }
                }

            }
        });
        GStage.addToLayer(GLayer.map, leftHint);
    }

    private void changeLeftAddition() {
        // The panel slides 848 px left, the full screen width, easing in so that it speeds up as
        // it leaves.
        Action actionLeft = Actions.moveTo(-848, 0, 0.3f, Interpolation.pow5In);
        leftHint.addAction(actionLeft);
    }

}

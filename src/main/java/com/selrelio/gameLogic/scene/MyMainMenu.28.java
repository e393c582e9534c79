package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GTools;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {


    public static TextureAtlas buyItemAtlas;
    private static TextureAtlas petChoiceAtlas;
    public static TextureAtlas xunbaoAtlas;
    public static BitmapFont buyFont;
    public static TextureAtlas petRole;
    private static float alpha = 1f;
    public static Color mengBanColor;
    private int diamondNumber;
    private MyNumber diamondNum;
    private GParticleSystem particle_ui_boxopen;
    private GParticleSprite juqing;
    private GParticleSystem particle_ui_boxopen1;
    private GParticleSprite tiaozhan;
    private MyImage luckGift;
    private GNumSprite luckGiftNum;
    private MyImage luckGiftX;
    private GParticleSystem particle_ui_xunbao2;
    private GParticleSprite pkmoshi;
    private MyImage petAdd;
    private GParticleSystem pk_quanS;
    private GParticleSprite quanS2;
    private GParticleSprite chonghwudan;
    private GGroupEx luckGet10;


    private void initGetLuck10() {// 10抽
        luckGet10 = new GGroupEx();
        int petIndex = GTools.getRandom(0, 9);// 宠物随机位置
        int[][] xunbao = new int[10][2];
        int k = -1;
        // The role-or-mount prize is only offered to players with the monthly switch or more than
        // 20 spent, only while role 4 or mount 3 is still missing, and only when the extra roll
        // beats 60. It never shares a slot with the guaranteed pet slot.
        if ((MyTvSwitch.isPayMonth || MyData.gameData.getSpendRMB() > 20) && !(MyData.gameData.isRolePurchased_4() && MyData.gameData.isMountPurchased_3()) && GTools.getRandom(0, 100) > 60) {// 角色和坐骑出现
            do {
                k = GTools.getRandom(0, 9);
            } while (k == petIndex);
            xunbao[k] = new int[]{8, 1};
        }
        // Both branches fill every slot except the reserved ones with a random roll from 0 to 1100
        // on the 0–750 range. The petIndex slot always gets the fixed roll 980 on the 751–1470
        // range. Each row is {type, value}, and the switch below needs type 0 to 8 because
        // luckGiftNum is used unconditionally afterwards.
        if (k >= 0) {
            for (int i = 0; i < 10; i++) {
                if (i != petIndex && i != k) {
                    xunbao[i] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
                }
            }
            xunbao[petIndex] = getLuckDraw1(980, 751, 1470);
        } else {
            for (int i = 0; i < 10; i++) {
                if (i != petIndex) {
                    xunbao[i] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
                }
            }
            xunbao[petIndex] = getLuckDraw1(980, 751, 1470);
        }
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848,
                480);
        mengban.setColor(mengBanColor);
        final GGroupEx getLuck = new GGroupEx();
        final MyImage baoxiang = new MyImage(xunbaoAtlas.findRegion("3"), 424, 340, 4);
        // The pivot is raised 15 px above centre so that the shake swings around that point.
        baoxiang.setOrigin(baoxiang.getWidth() / 2,
                baoxiang.getHeight() / 2 + 15);
        final MyImgButton cancle = new MyImgButton(buyItemAtlas.findRegion("x12"),
                buyItemAtlas.findRegion("x12"), 134, 390, "no", 0);
        final MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"),
                buyItemAtlas.findRegion("x11"), 344, 390, "one", 0);
        final MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"),
                buyItemAtlas.findRegion("x10"), 554, 390, "ten", 0);
        // The buttons start fully transparent. Their 1 s fade-in only advances once they are added
        // to getLuck in remove1, because actors off the stage are not acted.
        cancle.setColor(1, 1, 1, 0);
        ten.setColor(1, 1, 1, 0);
        one.setColor(1, 1, 1, 0);
        Action pha1 = Actions.alpha(1, 1);
        Action pha2 = Actions.alpha(1, 1);
        Action pha3 = Actions.alpha(1, 1);
        cancle.addAction(pha1);
        one.addAction(pha2);
        ten.addAction(pha3);
        for (int i = 0; i < xunbao.length; i++) {
            MyImage luckGift = null;// 礼品
            GNumSprite luckGiftNum = null;// 礼品数量
            MyImage petAdd = null;
            float ox = 0;
            float oy = 0;
            // Slots 5 to 9 form a second row. For example, i = 5 gives x = 5*120 + 194 - 600 =
            // 194, the same column as i = 0, and y is shifted by 120.
            if (i > 4) {
                ox = -600;
                oy = 120;
            }
            MyImage base = new MyImage(xunbaoAtlas.findRegion("13"),
                    baoxiang.getX(), baoxiang.getY(),
                    4);
            switch (xunbao[i][0]) {
                case 0:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("18"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 1:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("17"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 2:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("19"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 3:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("16"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 4:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("22"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 5:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("20"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 6:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("21"), 424,
                            308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            xunbao[i][1], -2);
                    break;
                case 7:// 宠物
                    luckGift = new MyImage(
                            petRole.findRegion(MyData.petData.get(xunbao[i][1])
                                    .getName() + "1"), 424, 308, 4);
                    if (MyData.petData.get(xunbao[i][1]).getLv() > 0) {
                        petAdd = new MyImage(
                                petChoiceAtlas.findRegion("chongwuS"
                                        + (int) MyData.petData
                                        .get(xunbao[i][1]).getLv()), 424,
                                308, 4);
                    }
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            1, -2);
                    break;
                // The prize is granted and saved as soon as the popup is built, before any
                // animation plays. The role is given first, and the mount only once the role is
                // owned.
                case 8:// 角色和坐骑
                    if (!MyData.gameData.isRolePurchased_4()) {
                        luckGift = new MyImage(petRole.findRegion("yinheImg"),
                                424, 308, 4);
                        MyData.gameData.setRolePurchased_4(true);
                        MyData.gameData.setRoleSelectId(4);
                    } else {
                        luckGift = new MyImage(petRole.findRegion("baoziImg"),
                                424, 308, 4);
                        MyData.gameData.setMountPurchased_3(true);
                        MyData.gameData.setMountSelectId(3);
                    }
                    GRecord.writeRecord(0, MyData.gameData);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"),
                            1, -2);
                    break;

            }
            // The count starts on the chest so that it flies out from it, like the other pieces of
            // the slot.
            luckGiftNum.setPosition(baoxiang.getX(), baoxiang.getY());
            /*****************
             * 选择缩放比例
             *********************************************/
            float scaleW = 95f / luckGift.getWidth();// 95 77
            float scaleH = 77f / luckGift.getHeight();
            float scale;
            if (scaleW > scaleH) {
                scale = scaleH;
            } else {
                scale = scaleW;
            }
            luckGift.setOrigin(luckGift.getWidth() / 2, luckGift.getHeight() / 2);
            MyImage luckGiftX = new MyImage(xunbaoAtlas.findRegion("14"),
                    baoxiang.getX(), baoxiang.getY(),
                    0);
            luckGet10.addActor(base);
            luckGet10.addActor(luckGift);
            luckGet10.addActor(luckGiftX);
            luckGet10.addActor(luckGiftNum);
            // The guaranteed slot gets the special base and glow only if it really produced a pet.
            // Otherwise the sold-out hint is shown.
            if (i == petIndex) {
                if (xunbao[i][0] == 7) {
                    base.setTextureRegion(xunbaoAtlas.findRegion("23"));
                    pkmoshi = particle_ui_xunbao2.create(i * 120 + 194 + ox, 97 + oy,
                            luckGet10);
                    pkmoshi.setVisible(false);
                    // The glow becomes visible after this slot's own 0.1*i stagger plus the 0.2 s
                    // fly-out, so it appears once the slot has landed. The callback reads the
                    // field when it runs, not when it is created.
                    pkmoshi.addAction(Actions.sequence(Actions.delay(0.1f * i + 0.2f),
                            GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                public boolean run(float delta, Actor actor) {
                                    pkmoshi.setVisible(true);

                                    return true;
                                }
                            })));
                } else {
                    hint("稀有宠物抽光啦！~~", buyFont,
                            new Color(1f, 1f, 1f, 1), 120);
                }
            }
            if (xunbao[i][0] == 8) {
                base.setTextureRegion(xunbaoAtlas.findRegion("23"));
                chonghwudan = particle_ui_xunbao2.create(i * 120 + 194 + ox, 97 + oy,
                        luckGet10);
                chonghwudan.setVisible(false);
                chonghwudan.addAction(Actions.sequence(Actions.delay(0.1f * i + 0.2f),
                        GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                            public boolean run(float delta, Actor actor) {
                                chonghwudan.setVisible(true);
                                return true;
                            }
                        })));
            }
            /************************************************************** 动作 ***********************************/
            base.setScale(0);
            luckGift.setScale(0);
            luckGiftX.setScale(0);
            luckGiftNum.setScale(0.01f, 0.01f);
            Action delay1 = Actions.delay(0.1f * i);
            Action delay2 = Actions.delay(0.1f * i);
            Action delay3 = Actions.delay(0.1f * i);
            Action delay4 = Actions.delay(0.1f * i);
            Action delay5 = Actions.delay(0.1f * i);
            Action move1 = Actions.moveTo(i * 120 + 194 + ox, 97 + oy, 0.2f,
                    Interpolation.pow3Out);
            Action move2 = Actions.moveTo(i * 120 + 194 + ox, 83 + oy, 0.2f,
                    Interpolation.pow3Out);
            // The "x" mark and the count are centred as a pair under the slot. With widths 20 and
            // 30 at i = 0, the mark goes to 194 - 25 = 169 and the count to 169 + 20 = 189.
            Action move3 = Actions.moveTo(i
                            * 120
                            + 194
                            + ox
                            - (luckGiftX.getWidth() + luckGiftNum.getWidth())
                            / 2, 124 + oy, 0.2f, Interpolation.pow3Out);
            Action move4 = Actions.moveTo(i
                    * 120
                    + 194
                    + ox
                    - (luckGiftX.getWidth() + luckGiftNum.getWidth())
                    / 2 + luckGiftX.getWidth(), 123 + oy, 0.2f,
                    Interpolation.pow3Out);
            Action move5 = Actions.moveTo(i * 120 + 220 + ox, 55 + oy, 0.2f,
                    Interpolation.pow3Out);
            Action sale1 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale2 = Actions.scaleTo(scale, scale, 0.2f,
                    Interpolation.pow3Out);
            Action sale3 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale4 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale5 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            base.addAction(Actions.sequence(delay1, Actions.parallel(move1, sale1)));
            luckGift.addAction(Actions.sequence(delay2,
                    Actions.parallel(move2, sale2)));
            luckGiftX.addAction(Actions.sequence(delay3,
                    Actions.parallel(move3, sale3)));
            luckGiftNum.addAction(Actions.sequence(delay4,
                    Actions.parallel(move4, sale4)));
            // Only pets already above level 0 get the level badge, which lands at the slot's lower
            // right.
            if (petAdd != null) {
                petAdd.setScale(0);
                petAdd.setOrigin(petAdd.getWidth() / 2, petAdd.getHeight() / 2);
                petAdd.addAction(Actions.sequence(delay5,
                        Actions.parallel(move5, sale5)));
                luckGet10.addActor(petAdd);

            }

        }
        // Six alternating ±10° turns plus a return to 0 give a 0.7 s shake before the chest opens.
        Action action1 = Actions.rotateTo(-10, 0.1f);
        Action action2 = Actions.rotateTo(10, 0.1f);
        Action action3 = Actions.rotateTo(-10, 0.1f);
        Action action4 = Actions.rotateTo(10, 0.1f);
        Action action5 = Actions.rotateTo(-10, 0.1f);
        Action action6 = Actions.rotateTo(10, 0.1f);
        Action action7 = Actions.rotateTo(0, 0.1f);

        Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            public boolean run(float delta, Actor actor) {
                juqing = particle_ui_boxopen.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);
                tiaozhan = particle_ui_boxopen1.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);
                // Swaps in the open-chest image, resizes to its region and drops it 26 px. The
                // burst particles are spawned at the old position.
                baoxiang.setTextureRegion(xunbaoAtlas.findRegion("4"));
                baoxiang.setWidth(xunbaoAtlas.findRegion("4").getRegionWidth());
                baoxiang.setHeight(xunbaoAtlas.findRegion("4").getRegionHeight());
                baoxiang.setPosition(baoxiang.getX(), baoxiang.getY() - 26);
                return true;
            }
        });
        Action delay = Actions.delay(1f);
        Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            public boolean run(float delta, Actor actor) {
                getLuck.addActor(luckGet10);
                return true;
            }
        });
        Action delay1 = Actions.delay(1f);
        Action remove1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            public boolean run(float delta, Actor actor) {
                getLuck.addActor(one);
                getLuck.addActor(cancle);
                getLuck.addActor(ten);
                return true;
            }
        });
        // Timeline: 0.7 s shake, then the open, then after 1 s the ten slots appear, then after
        // another 1 s the three buttons appear.
        SequenceAction action = Actions.sequence(action1, action2, action3, action4,
                action5, action6, action7, particle, delay, remove, delay1,
                remove1);
        baoxiang.addAction(action);
        // The order of addActor sets the draw order: the dimming layer covers the 848x480 screen,
        // the ring sits on it, and the chest is drawn over the ring.
        getLuck.addActor(mengban);
        quanS2 = pk_quanS.create(baoxiang.getX(), baoxiang.getY() + 30, getLuck);
        // Halving the height flattens the ring into an ellipse under the chest.
        quanS2.setScaleY(0.5f);
        getLuck.addActor(baoxiang);
        GStage.addToLayer(GLayer.top, getLuck);
        getLuck.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                Actor actor = event.getTarget();
                boolean isReturn = false;
                // Only button presses return true, so touchUp is only delivered for presses that
                // started on a button. Other taps are ignored.
                if (actor instanceof MyImgButton) {
                    GSound.playSound("u_btn_click.ogg");
                    isReturn = true;
                }
                return isReturn;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Only the first pointer counts, so a second finger cannot trigger a button.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    if (actor.getName().equals("no")) {
                        if (MyTvSwitch.isTV) {
                            // On TV, focus goes back to position 11 when the popup is closed. It
                            // was moved to 14 when the popup opened.
                            MyTvSwitch.screenPosition = 11;
                            initPositionArr(11);
                        }
                        GStage.removeActor(GLayer.top, getLuck);
                    }
                    if (actor.getName().equals("one")) {
                        // The popup is removed before the charge check, so it closes whether or
                        // not the player can pay.
                        GStage.removeActor(GLayer.top, getLuck);
                        // A single draw costs 30 diamonds. The balance is saved before the next
                        // draw starts, so a draw is never shown without being paid for.
                        if (MyData.gameData.getDiamond() >= 30) {
                            MyData.gameData
                                    .setDiamond(MyData.gameData.getDiamond() - 30);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
                            initGetLuck();
                            if (MySwitch.isStatistics) {
                                GMain.payInter.updateSpend("宝藏");
                            }
                        } else {
                            initPrompt(1);
                        }
                    }
                    if (actor.getName().equals("ten")) {
                        GStage.removeActor(GLayer.top, getLuck);
                        // Ten draws cost 270 diamonds, against 10 * 30 = 300 when drawn one at a
                        // time. If the player cannot pay, prompt 1 is shown and nothing is
                        // charged.
                        if (MyData.gameData.getDiamond() >= 270) {
                            MyData.gameData
                                    .setDiamond(MyData.gameData.getDiamond() - 270);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
                            initGetLuck10();
                            if (MySwitch.isStatistics) {
                                GMain.payInter.updateSpend("稀有宝藏");
                            }
                        } else {
                            initPrompt(1);
                        }
                    }
                }
            }
        });
        // On TV, focus moves to position 14 while this popup is open.
        if (MyTvSwitch.isTV) {
            MyTvSwitch.screenPosition = 14;
            initPositionArr(14);
        }
    }
}

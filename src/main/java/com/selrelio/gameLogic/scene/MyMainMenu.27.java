package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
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

/**
 * 主菜单
 *
 */
public class MyMainMenu extends GScreen {

    private GParticleSystem pk_quanS;//抽宝箱中间爆炸
    private GParticleSystem particle_ui_boxopen;//抽中宝箱是蓝色
    private GParticleSystem particle_ui_boxopen1;//抽中宝箱是紫色
    private GParticleSprite quanS2;//最下边
    private GParticleSprite juqing;//蓝色特效
    private GParticleSprite tiaozhan;//紫色特效

    public static GGroupEx menuBar;//顶部菜单组

    public int goldNumber;//金钱数量
    private MyNumber goldNum;
    private int diamondNumber;//钻石数量
    private MyNumber diamondNum;
    private MyImage luckGiftX;// 抽加号
    private MyImage petAdd;
    private MyImage luckGift;// 显示抽中的奖品
    private GNumSprite luckGiftNum;

    private static float alpha = 1;//物体透明度

    public static Color mengBanColor;

    public static TextureAtlas buyItemAtlas;
    public static TextureAtlas xunbaoAtlas;
    private static TextureAtlas petChoiceAtlas;
    public static TextureAtlas petRole;

    /**
     * Applies one lucky draw and returns {type, amount or pet id}. The reward is granted and saved
     * here, before any animation shows it. petRandomMax of 1470 or 750 selects the pet-pool rules
     * below; other values skip those checks.
     */
    private int[] getLuckDraw1(int typeChance, int petRandomMin, int petRandomMax) {
        int[] xunbao;// 接受抽到东西的信息

        // Total pet count used to tell when the collection is full. One more counts once
        // getRankOpen()[5] is 1.
        int mainPet = 116;// 除过人类之外的宠物数量
        if (MyData.gameData.getRankOpen()[5] == 1) {
            mainPet = 116 + 1;
        }
        int superPetSum = 72;// 4星以上的宠物数量
        // With mainPet 116 this gives 116 - 72 = 44 pets below four stars.
        int sharePetSum = mainPet - superPetSum;// 非4星以上的宠物数量
        if (petRandomMax == 1470) {
            int superPet = 0;// 拥有4星以上宠物的数量
            for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
                if (MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar() >= 4) {
                    superPet++;
                }
            }
            // Every pet of four stars or more is owned, so the draw restarts with a fresh roll and
            // the 0..750 pet range. That call saves its own result, so this one returns at once.
            if (superPet == superPetSum) {// 如果4星以上的宠物都满了就只抽小宠物
                xunbao = getLuckDraw1(GTools.getRandom(0, 11 * 100), 0, 750);
                return xunbao;
            }
        }
        if (petRandomMax == 750) {
            int sharePet = 0;
            for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
                if (MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar() < 4) {
                    sharePet++;
                }
            }
            if (sharePet == sharePetSum) {
                // All pets below four stars are owned, so the type roll is narrowed to 0..950.
                // Which types that leaves depends on the percent ranges in luckData.
                typeChance = GTools.getRandom(0, 950);
            }
        }
        // Runs after the checks above and overrides them when every pet is owned.
        if (MyData.gameData.getPetHave().size() == mainPet) {// 如果都满了
            typeChance = GTools.getRandom(0, 950);
        }
        // If no luckData range holds typeChance, type and zu stay 0 and luckData.get(0) is used as
        // the pool.
        int type = 0;
        int zu = 0;
        for (int i = 0; i < MyData.luckData.size(); i++) {
            if (typeChance >= MyData.luckData.get(i).percentMin
                    && typeChance <= MyData.luckData.get(i).percentMax) {
                type = MyData.luckData.get(i).id;
                zu = i;
                break;
            }
        }
        int chance;
        int num = 0;
        int pet = 0;
        xunbao = new int[2];
        switch (type) {
            case 0:// 传送
            case 1:// 加速
            case 2:// 死亡
            case 3:// 盾牌
            case 4:// 魔法
            case 5:// 金币
            case 6:// 钻石
                // If no luck entry covers chance, xunbao stays {0, 0} and the grant below adds 0.
                chance = GTools.getRandom(0, 1000);
                for (int i = 0; i < MyData.luckData.get(zu).luck.length; i++) {
                    if (chance >= MyData.luckData.get(zu).luck[i].chanceMin
                            && chance <= MyData.luckData.get(zu).luck[i].chanceMax) {
                        num = MyData.luckData.get(zu).luck[i].num;
                        xunbao[0] = type;
                        xunbao[1] = num;
                        break;
                    }
                }
                break;
            case 7:
                // Draws again until isHave is false for the pet. pet stays 0 when no entry matches
                // the chance.
                do {
                    chance = GTools.getRandom(petRandomMin, petRandomMax);
                    for (int i = 0; i < MyData.luckData.get(zu).luck.length; i++) {
                        if (chance >= MyData.luckData.get(zu).luck[i].chanceMin
                                && chance <= MyData.luckData.get(zu).luck[i].chanceMax) {
                            pet = MyData.luckData.get(zu).luck[i].luckPetId;
                            xunbao[0] = type;
                            xunbao[1] = pet;
                            break;
                        }
                    }
                } while (isHave(pet));
                break;

        }


        switch (type) {
            case 0:// 传送阵
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + num);
                break;
            case 1:// 加速符
                MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint() + num);
                break;
            case 2:// 死亡符
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly() + num);
                break;
            case 3:// 盾牌
                MyData.gameData.setShield(MyData.gameData.getShield() + num);
                break;
            case 4:// 魔法
                MyData.gameData.setPower(MyData.gameData.getPower() + num);
                // The menu bar is rebuilt, not updated, so the new power value shows.
                GStage.removeActor(GLayer.ui, menuBar);
                initMenuBar();
                //成就需要的魔法数量
                saveMedalData(9, num);
                break;
            case 5:// 金币
                MyData.gameData.setGold(MyData.gameData.getGold() + num);
                goldNumber = MyData.gameData.getGold();
                goldNum.setNum(goldNumber);
                break;
            case 6:// 钻石
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + num);
                diamondNumber = MyData.gameData.getDiamond();
                diamondNum.setNum(diamondNumber);
                break;
            case 7:
                MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize() + 1);
                MyData.gameData.getPetHave().add(pet);
                // Writes back the same list after adding to it, so the stored data sees the new
                // pet.
                MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                MyData.gameData.setPetSelectId(pet);
                //成就所需要抽中的英雄
                saveMedalData(25, 0);
                break;

        }

        // Slot 0 is saved after every draw, including each nested redraw.
        GRecord.writeRecord(0, MyData.gameData);
        return xunbao;
    }

    // 抽一次
    private void initGetLuck() {
        int[] xunbao;// 接受抽到东西的信息
        xunbao = getLuckDraw1(GTools.getRandom(0, 11 * 100), 0, 750);

        final GShapeSprite mengban = new GShapeSprite();
        // Covers the whole 848x480 screen. It is added to getLuck first, so it sits behind the
        // other actors.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        final GGroupEx getLuck = new GGroupEx();
        final MyImage baoxiang = new MyImage(xunbaoAtlas.findRegion("2"), 424,
                340, 4);
        baoxiang.setOrigin(baoxiang.getWidth() / 2, baoxiang.getHeight() / 2 + 15);

        final MyImgButton cancle = new MyImgButton(buyItemAtlas.findRegion("x12"),
                buyItemAtlas.findRegion("x12"), 60 + 24 + 50, 390, "no", 0);
        final MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"),
                buyItemAtlas.findRegion("x11"), 270 + 24 + 50, 390, "one", 0);
        final MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"),
                buyItemAtlas.findRegion("x10"), 480 + 24 + 50, 390, "ten", 0);
        // The buttons start transparent. Actors only act once they are in a stage group, so this 1
        // s fade begins when remove1 adds them.
        cancle.setColor(1, 1, 1, 0);
        ten.setColor(1, 1, 1, 0);
        one.setColor(1, 1, 1, 0);
        Action pha1 = Actions.alpha(1f, 1f);
        Action pha2 = Actions.alpha(1f, 1f);
        Action pha3 = Actions.alpha(1f, 1f);

        cancle.addAction(pha1);
        one.addAction(pha2);
        ten.addAction(pha3);
        final MyImage base = new MyImage(xunbaoAtlas.findRegion("13"), 424,
                308, 4);
        base.setOrigin(base.getWidth() / 2, base.getHeight() / 2);


        switch (xunbao[0]) {
            case 0:// 传送阵
                luckGift = new MyImage(xunbaoAtlas.findRegion("18"), 424,
                        308, 4);
                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);

                break;
            case 1:// 加速符
                luckGift = new MyImage(xunbaoAtlas.findRegion("17"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 2:// 死亡符
                luckGift = new MyImage(xunbaoAtlas.findRegion("19"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 3:// 盾牌
                luckGift = new MyImage(xunbaoAtlas.findRegion("16"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 4:// 魔法
                luckGift = new MyImage(xunbaoAtlas.findRegion("22"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 5:// 金币
                luckGift = new MyImage(xunbaoAtlas.findRegion("20"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 6:// 钻石
                luckGift = new MyImage(xunbaoAtlas.findRegion("21"), 424,
                        308, 4);

                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[1], -2);
                break;
            case 7:// 宠物
                luckGift = new MyImage(petRole.findRegion(MyData.petData.get(xunbao[1]).getName() + "1"), 424,
                        308, 4);
                // A pet prize always shows a count of 1.
                luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);

                // The level badge is only made for pets whose level is above 0.
                if (MyData.petData.get(xunbao[1]).getLv() > 0) {
                    petAdd = new MyImage(petChoiceAtlas.findRegion("chongwuS" + (int) (MyData.petData.get(xunbao[1]).getLv())),
                            424,
                            308, 4);

                }
                break;

        }
        // 设置数字在中间
        luckGiftNum.setPosition(424,
                308);
        // 设置抽到的画面大小
        float x = 95.0f / luckGift.getWidth();
        float y = 77.0f / luckGift.getHeight();
        float update;
        if (x > y) {
            update = y;
        } else {
            update = x;
        }
        luckGift.setOrigin(luckGift.getWidth() / 2, luckGift.getHeight() / 2);
        luckGift.setScale(update);
        luckGiftX = new MyImage(xunbaoAtlas.findRegion("14"), 424,
                308, 0);
        luckGiftX.setOrigin(luckGiftX.getWidth() / 2, luckGiftX.getHeight() / 2);
        base.setScale(0.8f);
        // The prize starts at half size. scaleTo2 then grows it to update, not to 1.
        luckGift.setScale(0.5f);
        luckGiftX.setScale(0.5f);
        luckGiftNum.setScale(0.5f);

        // 放到在小屏幕上边的动画
        Action moveTo = Actions.moveTo(424, 130, 0.5f, Interpolation.pow3Out);
        Action moveTo1 = Actions.moveTo(424, 116, 0.5f, Interpolation.pow3Out);
        // Centres the multiply sign and the number together around x = 424.
        Action moveTo2 = Actions.moveTo(424 - (luckGiftX.getWidth() + luckGiftNum.getWidth()) / 2, 156,
                0.5f, Interpolation.pow3Out);
        Action moveTo3 = Actions.moveTo(424 - luckGiftNum.getWidth() / 2 - 10 + luckGiftX.getWidth(), 155,
                0.5f, Interpolation.pow3Out);
        Action moveTo4 = Actions.moveTo(450, 88, 0.2f,
                Interpolation.pow3Out);
        Action scaleTo1 = Actions.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
        Action scaleTo2 = Actions.scaleTo(update, update, 0.1f, Interpolation.pow3Out);
        Action scaleTo5 = Actions.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
        // 放大
        Action scaleTo3 = Actions.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
        Action scaleTo4 = Actions.scaleTo(1, 1, 0.1f, Interpolation.pow3Out);
        base.addAction(Actions.parallel(moveTo, scaleTo1));
        luckGift.addAction(Actions.parallel(moveTo1, scaleTo2));
        luckGiftX.addAction(Actions.parallel(moveTo2, scaleTo5));
        luckGiftNum.addAction(Actions.parallel(moveTo3, scaleTo3));
        if (petAdd != null) {
            petAdd.setScale(0.5f);
            petAdd.setOrigin(petAdd.getWidth() / 2, petAdd.getHeight() / 2);
            petAdd.addAction(Actions.parallel(moveTo4, scaleTo4));
            getLuck.addActor(petAdd);
        }

        Action rotateTo1 = Actions.rotateTo(-10, 0.1f);
        Action rotateTo2 = Actions.rotateTo(10, 0.1f);
        Action rotateTo3 = Actions.rotateTo(-10, 0.1f);
        Action rotateTo4 = Actions.rotateTo(10, 0.1f);
        Action rotateTo5 = Actions.rotateTo(-10, 0.1f);
        Action rotateTo6 = Actions.rotateTo(10, 0.1f);
        Action rotateTo7 = Actions.rotateTo(0, 0.1f);
        // 宝箱打开：播放特效并换成打开的图片
        Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float delta, Actor actor) {
                juqing = particle_ui_boxopen.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);
                tiaozhan = particle_ui_boxopen1.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);
                // Swaps in the open-box region and matches its size. The box is then moved down 26
                // so the opened art lines up.
                baoxiang.setTextureRegion(xunbaoAtlas.findRegion("1"));
                baoxiang.setWidth(xunbaoAtlas.findRegion("1").getRegionWidth());
                baoxiang.setHeight(xunbaoAtlas.findRegion("1").getRegionHeight());
                baoxiang.setPosition(baoxiang.getX(), baoxiang.getY() - 26);
                return true;
            }
        });
        Action delay = Actions.delay(1f);

        // 抽取到的东西
        Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // The prize actors join the group only at this point in the sequence, so they stay
                // hidden while the box shakes.
                getLuck.addActor(base);
                getLuck.addActor(luckGift);
                getLuck.addActor(luckGiftX);
                getLuck.addActor(luckGiftNum);

                return true;
            }
        });
        Action delay1 = Actions.delay(0.5f);
        Action remove1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                getLuck.addActor(one);
                getLuck.addActor(cancle);
                getLuck.addActor(ten);
                return true;
            }
        });
        SequenceAction action = Actions.sequence(rotateTo1, rotateTo2, rotateTo3, rotateTo4,
                rotateTo5, rotateTo6, rotateTo7, particle, delay, remove, delay1, remove1);
        baoxiang.addAction(action);
        getLuck.addActor(mengban);
        quanS2 = pk_quanS.create(baoxiang.getX(),
                baoxiang.getY() + 30, getLuck);
        quanS2.setScaleY(0.5f);
        getLuck.addActor(baoxiang);
        GStage.addToLayer(GLayer.top, getLuck);
        getLuck.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                boolean processed = false;

                Actor actor = event.getTarget();

                if (actor instanceof MyImgButton) {
                    processed = true;
                    GSound.playSound("u_btn_click.ogg");
                }
                return processed;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer counts, so a second finger cannot trigger a purchase.
                if (event.getPointer() != 0)
                    return;
                Actor actor = event.getTarget();
                // On TV, cancelling gives focus back to screen position 11, which was in use
                // before the overlay set it to 14.
                if (actor.getName().equals("no")) {
                    if (MyTvSwitch.isTV) {
                        MyTvSwitch.screenPosition = 11;
                        initPositionArr(11);
                    }
                    GStage.removeActor(GLayer.top, getLuck);
                }
                if (actor.getName().equals("one")) {
                    // The current overlay is removed before the cost check, so a failed purchase
                    // also closes it.
                    GStage.removeActor(GLayer.top, getLuck);
                    // A single draw costs 30 diamonds. Funds are deducted and saved before
                    // initGetLuck opens a new overlay and grants the next reward.
                    if (MyData.gameData.getDiamond() >= 30) {
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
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
                    // The ten-draw costs 30 * 9 = 270 diamonds, the price of nine single draws.
                    if (MyData.gameData.getDiamond() >= (int) (30 * 9 * 1)) {
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() - (int) (30 * 9 * 1));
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
        });
        // On TV, focus moves to position 14 for this overlay's buttons.
        if (MyTvSwitch.isTV) {
            MyTvSwitch.screenPosition = 14;
            initPositionArr(14);
        }
    }

}

package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GClipGroup;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyImgButton;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyPet;
import com.selrelio.gameLogic.MyPetSprite;
import java.util.ArrayList;

public class MyMainMenu extends GScreen {

	public static TextureAtlas publicAtlas, buyItemAtlas;
	public static Color mengBanColor;
	protected TextureAtlas roleChoiceAtlas;
	private static TextureAtlas petChoiceAtlas;// 宠物选择
	private Actor map;// 地图
	private GClipGroup petChoiceArea;
	private Group petChoiceBase, petChoice;
	private GGroupEx petInfoGroup, petEggGroup, set;
	private MyImage egg, petBaseChoice, petGo;
	
	private float petChoiceX, petChoiceGroupX;
	private float petChoiceOX;
	private boolean isPetChoiceDragged;
    private int []petRadom1,petRadom2;
    private boolean addPetBuy1,addPetBuy2;
	private boolean isFromPet;
	private MyNumber diamondNum,goldNum;
	public int goldNumber;
	private int diamondNumber;
	public int keyId;
	int x;
	private GParticleSystem particle_UI_chongwudan;
	private GParticleSprite chonghwudan;
	
	/**
	 *
	 * 宠物选择界面
	 * @param enterAnimation 是否进入动画
	 */
	private void initPetChoice(boolean enterAnimation) {
		
		keyId=4;

		isFromPet = false;

		GGroupEx petChoiceUI = new GGroupEx();

		//蒙版效果
		GShapeSprite mengban = new GShapeSprite();
		// The mask covers the full 848x480 screen and goes on the map layer before the UI, so it
		// sits underneath it.
		mengban.createRectangle(true, 0, 0, 848, 480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);

		petChoiceBase = new Group();
		petEggGroup = new GGroupEx();
		petChoice = new Group();
		petInfoGroup = new GGroupEx();

		// 宠物选择的背景框
		MyImage base = new MyImage(petChoiceAtlas.findRegion("001"), 9, 65, 0);
		// 宠物选择背景上的标题框
		MyImage petTitle = new MyImage(petChoiceAtlas.findRegion("022"), 68, 81, 0);
		// 宠物信息的背景框
		MyImage base1 = new MyImage(petChoiceAtlas.findRegion("002"), 42, 135, 0);
		// 宠物选择框（可以向左滚动）
		MyImage base2 = new MyImage(petChoiceAtlas.findRegion("003"), 42, 336, 0);

		// 宠物选择框左箭头按钮
		MyImage choiceLeft = new MyImage(roleChoiceAtlas.findRegion("070"), 38, 373, 0);
		// The arrows drift 4 px outward over 1 s and snap back in 0.1 s, repeating forever.
		Action move1 = Actions.moveBy(-4, 0, 1);
		Action move2 = Actions.moveBy(4, 0, 0.1f);
		choiceLeft.addAction(Actions.repeat(-1, Actions.sequence(move1, move2)));

		// 宠物选择框右箭头按钮
		MyImage choiceRight = new MyImage(roleChoiceAtlas.findRegion("069"), 481, 373, 0);
		Action move3 = Actions.moveBy(4, 0, 1);
		Action move4 = Actions.moveBy(-4, 0, 0.1f);
		choiceRight.addAction(Actions.repeat(-1, Actions.sequence(move3, move4)));

		petChoiceBase.addActor(base);
		petChoiceBase.addActor(petTitle);
		petChoiceBase.addActor(base1);
		petChoiceBase.addActor(base2);
		petChoiceBase.addActor(choiceLeft);
		petChoiceBase.addActor(choiceRight);

		// TV版的宠物选择框左右箭头按钮
		if (MyTvSwitch.isTV) {
			Actor jiantouL = new Actor();
			jiantouL.setBounds(492, 350, 50, 100);
			petChoiceBase.addActor(jiantouL);

			Actor jiantouR = new Actor();
			jiantouR.setBounds(14, 350, 50, 100);
			petChoiceBase.addActor(jiantouR);
			jiantouR.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// This actor sits at the left edge and moves the list left by 430 px (5
					// slots). Once X is at or below -9212, it snaps to -9632, the same limit the
					// drag code uses.
					if (petChoice.getX() > -9212) {
						petChoice.addAction(Actions.moveBy(-430, 0));
					} else {
						petChoice.addAction(Actions.moveTo(-9856 + 224, 0));
					}
				}
			});

			jiantouL.addListener(new InputListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
										 int pointer, int button) {
					GSound.playSound("u_buttom.ogg");
					return true;
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
									int pointer, int button) {
					// This actor sits at the right edge and moves the list right by 5 slots,
					// stopping at 0.
					if (petChoice.getX() > -430) {
						petChoice.addAction(Actions.moveTo(0, 0));
					} else {
						petChoice.addAction(Actions.moveBy(430, 0));
					}
				}
			});
		}
		// 宠物蛋的图片
		MyImage eggBase = new MyImage(petChoiceAtlas.findRegion("008"), 536, 131, 0);
		egg = new MyImage(buyItemAtlas.findRegion("053"), 552, 158, 0);

		// 领取宠物
		MyImgButton  buyPet1 = new MyImgButton(buyItemAtlas.findRegion("p009"),buyItemAtlas.findRegion("p009"),550,387,"buyPet1",0);
		MyImgButton  buyPet2 = new MyImgButton(buyItemAtlas.findRegion("p010"),buyItemAtlas.findRegion("p010"),677,387,"buyPet2",0);
		//我的商店～～
		MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"),publicAtlas.findRegion("xunbao"),680,100,"xunbao",0);


		petEggGroup.addActor(eggBase);
		// The particle is created after eggBase but before egg is added, so it draws between the
		// egg's base and the egg.
		chonghwudan = particle_UI_chongwudan.create(egg.getX()+egg.getWidth()/2, egg.getY()+egg.getHeight()/2, petEggGroup);
		petEggGroup.addActor(egg);
		
		// isPetFull sets addPetBuy1 and addPetBuy2, so it must run before the two buy buttons are
		// added.
		isPetFull();
		if (!addPetBuy1) {
			petEggGroup.addActor(buyPet1);
		}
		if (!addPetBuy2) {
			petEggGroup.addActor(buyPet2);
		}
		if (MyTvSwitch.isHaveShop){
			petEggGroup.addActor(xunbao);
		}
		// 按星级和等级排序
		ArrayList<Integer> petList = new ArrayList<Integer>();
		ArrayList<Integer> petHave = MyData.gameData.getPetHave();
		for (int i = 0; i < petHave.size(); i++) {
			for (int j = 0; j < petHave.size()-1; j++) {
				// The score is star*10 + level, e.g. 3 stars at level 2 scores 32. Stars outrank
				// level only while level stays below 10.
				int score = MyData.petData.get(petHave.get(i)).getStar()*10 + MyData.petData.get(petHave.get(i)).getLv();
				int max = MyData.petData.get(petHave.get(j)).getStar()*10 + MyData.petData.get(petHave.get(j)).getLv();
				if (score>max) {
					int temp = petHave.get(i) , temp1 = petHave.get(j);
					petHave.set(j, temp);
					petHave.set(i, temp1);
				}
			}
		}
		ArrayList<Integer> petNotHave = new ArrayList<Integer>();
		// Unowned pets are collected from the highest id downward, then sorted by the same score
		// as the owned pets.
		for (int i = MyData.petData.size()-1; i >= 0; i--) {
			if (petHave.indexOf(MyData.petData.get(i).getId())==-1) {
				petNotHave.add(MyData.petData.get(i).getId());
			}
		}
		for (int i = 0; i < petNotHave.size(); i++) {
			for (int j = 0; j < petNotHave.size()-1; j++) {
				int score = MyData.petData.get(petNotHave.get(i)).getStar()*10 + MyData.petData.get(petNotHave.get(i)).getLv();
				int max = MyData.petData.get(petNotHave.get(j)).getStar()*10 + MyData.petData.get(petNotHave.get(j)).getLv();
				if (score>max) {
					int temp = petNotHave.get(i) , temp1 = petNotHave.get(j);
					petNotHave.set(j, temp);
					petNotHave.set(i, temp1);
				}
			}
		}
		for (int i = 0; i < petHave.size(); i++) {
			petList.add(petHave.get(i));
		}
		for (int i = 0; i < petNotHave.size(); i++) {
			petList.add(petNotHave.get(i));
		}	

	//petList都初始化好了，从0开始
		
		for (int i = 0; i < petList.size(); i++) {
			MyPet pet = MyData.petData.get(petList.get(i));
			// Each slot is 86 px wide, so slot i starts at 63 + 86*i.
			MyImage petBase = new MyImage(buyItemAtlas.findRegion("a"+pet.getStar()),
					63+86*i, 341, 0, true);
			
			petChoice.addActor(petBase);
			
		}
		
		for (int i = 0; i < petList.size(); i++) {
			MyPetSprite p2 = new MyPetSprite(MyData.petData.get(petList.get(i))
					.getName(), "move", (byte) 2, false);
			p2.setPosition(108+86*i, 420);
			p2.setName("pet"+i);
			// Sprites taller than 55 are scaled to 57 px high. For example, a height of 76 gives a
			// scale of 0.75, while a height of 56 is slightly enlarged.
			if (p2.getHeight() > 55) {
				float scaleH = 57/p2.getHeight();
				p2.setScale(scaleH);
			}
			petChoice.addActor(p2);
			if (petHave.indexOf(MyData.petData.get(petList.get(i)).getId())==-1) {
				// Pets the player does not own are tinted black, so they show as silhouettes.
				p2.setColor(0, 0, 0, 1);
			}
			
		}//宠物模型动画画完了

		petBaseChoice = new MyImage(petChoiceAtlas.findRegion("024"), 58, 338, 0, true);
		petGo = new MyImage(roleChoiceAtlas.findRegion("066"), 400, 200, 0, true);
		petGo.setVisible(false);
		petChoice.addActor(petBaseChoice);
		petBaseChoice.setVisible(false);
		// With at least one owned pet, the frame starts on slot 0. The loop below moves it to the
		// taken pet, if there is one.
		if (MyData.gameData.getPetHave().size()!=0) {
			petBaseChoice.setPosition(58, 338);
			petBaseChoice.setName("pet"+0);
			petBaseChoice.setVisible(true);
		}
		
		for (int i = 0; i < petList.size(); i++) {
			MyPet pet = MyData.petData.get(petList.get(i));
			if(MyData.gameData.isTakePet()) {
				if (pet.getId() == MyData.gameData.getPetSelectId()) {
					petBaseChoice.setPosition(58+86*i, 338);
					petGo.setPosition(90+86*i, 361);
					petBaseChoice.setName("pet"+i);
					petBaseChoice.setVisible(true);
					petGo.setVisible(true);
				}
			}
			
			MyImage petName = new MyImage(
					petChoiceAtlas.findRegion("m" + pet.getName()), 101+86*i, 354,
					4, true);
			petChoice.addActor(petName);
			// Star spacing shrinks as the count grows (23, 18, 16, 13 px) so the stars fit the
			// slot. Star values outside 1 to 5 draw no stars.
			if (pet.getStar() == 1) {
				MyImage petStar = new MyImage(
						petChoiceAtlas.findRegion("006"),
						94+86*i, 421, 0, true);
				petChoice.addActor(petStar);
			} else if (pet.getStar() == 2) {
				for (int x = 0; x < pet.getStar(); x++) {
					MyImage petStar = new MyImage(
							petChoiceAtlas.findRegion("006"),
							84 + x * 23+86*i, 421, 0, true);
					petChoice.addActor(petStar);
				}
			} else if (pet.getStar() == 3) {
				for (int x = 0; x < pet.getStar(); x++) {
					MyImage petStar = new MyImage(
							petChoiceAtlas.findRegion("006"),
							78 + x * 18+86*i, 421, 0, true);
					petChoice.addActor(petStar);
				}
			} else if (pet.getStar() == 4) {
				for (int x = 0; x < pet.getStar(); x++) {
					MyImage petStar = new MyImage(
							petChoiceAtlas.findRegion("006"),
							73 + x * 16+86*i, 421, 0, true);
					petChoice.addActor(petStar);
				}
			} else if (pet.getStar() == 5) {
				for (int x = 0; x < pet.getStar(); x++) {
					MyImage petStar = new MyImage(
							petChoiceAtlas.findRegion("006"),
							70 + x * 13+86*i, 421, 0, true);
					petChoice.addActor(petStar);
				}
			}
			if (pet.getLv()>0) {
				MyImage lvImage = new MyImage(
						petChoiceAtlas.findRegion("chongwuS"+(int)pet.getLv()), 64+86*i, 403, 0, true);
				petChoice.addActor(lvImage);
			}
		}

		petChoice.addActor(petGo);
		// These invisible hit boxes are added last so they sit on top. They are named "pet"+i like
		// the sprites, so a tapped name resolves to list index i.
		for (int i = 0; i < petList.size(); i++) {
			Actor gs = new Actor();
			gs.setBounds(62+86*i, 341, 80, 96);
			gs.setName("pet" + i);
			petChoice.addActor(gs);
			}

        //宠物信息
		showPetInfo(MyData.gameData.getPetSelectId(),petHave.indexOf(MyData.gameData.getPetSelectId()) !=-1);

		petChoiceArea = new GClipGroup() {
			public void draw(Batch batch, float parentAlpha) {
				super.draw(batch, parentAlpha);
				// This assumes the first child is petChoice. Children whose own size puts them
				// fully outside the clip area are hidden.
				Group gGroupEx = (Group) getChildren().get(0);
				for (int i = 0; i < gGroupEx.getChildren().size; i++) {
					Actor child = (Actor) gGroupEx.getChildren().get(i);
					if (child.getX() + gGroupEx.getX() < 60-child.getWidth() || child.getX()+gGroupEx.getX() > 487+child.getWidth()
							|| child.getY() + gGroupEx.getY() < 338-child.getHeight() || child.getY()+gGroupEx.getY() > 446+child.getHeight()) {
						child.setVisible(false);
					}else {child.setVisible(true);}
				}
			}
		};
		petChoiceArea.addActor(petChoice);
		// The visible window is x 60 to 487 and y 338 to 446, the same bounds the draw check
		// tests.
		petChoiceArea.setClipArea(60, 338, 427, 108);
		petChoiceArea.setTransform(false);
		
		if (MyData.gameData.isTakePet()) {
			petChoice.setPosition(Math.max(-86*18, -86*petList.indexOf(MyData.gameData.getPetSelectId())), 0);
		}
		
		petChoice.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x,	float y, int pointer, int button) {
				petChoice.clearActions();
				petChoiceX = x;
				petChoiceGroupX = petChoice.getX();

				return true;
			}
			@Override
			public void touchDragged(InputEvent event, float x,float y, int pointer) {
				// A move of more than 10 px from the touch-down position marks the gesture as a
				// drag, so the tap handler below ignores it.
				if (petChoice.getX()-petChoiceGroupX>10||petChoice.getX()-petChoiceGroupX<-10) {
					isPetChoiceDragged = true;
				}

				// x is in petChoice's own coordinates, which shift as the group moves. So
				// petChoiceOX is only the finger's motion since the last event, not since
				// touch-down.
				petChoiceOX = petChoiceX - x;
				petChoice.setPosition(petChoice.getX() - petChoiceOX, 0);
			}

			@Override
			public void touchUp(InputEvent event, float x,float y, int pointer, int button) {
				if (isPetChoiceDragged) {
					int moveX;
					// Flick: the last per-event delta is multiplied by 20 and the result is
					// clamped to the range -86*112 (-9632) to 0.
					if (petChoice.getX()>=0) {
						moveX = 0;
					}else if(petChoice.getX() < 0 && petChoice.getX()> -86*112){
						if (petChoice.getX() - petChoiceOX*20 >= 0) {
							moveX = 0;
						}else if (petChoice.getX() - petChoiceOX*20 <= -86*112) {
							moveX = -86*112;
						}else {
							moveX = -(int)(petChoiceOX*20);
						}
					}else {
						moveX = -86*112;
					}

					Action action;
					if (moveX == 0 || moveX == -86*112) {
						action = Actions.moveTo(moveX, 0, 0.5f, Interpolation.pow5Out);

					}else {
						// The move is rounded toward zero to whole slots and then aligned to the
						// 86 px grid. For example, at X = -200 with a delta of 6, moveX = -120
						// gives -86, and -200 % 86 = -28, so the group moves by -58 and lands at
						// -258, which is 3 slots.
						action = Actions.moveBy(moveX/86*86-petChoice.getX()%86, 0, 0.5f, Interpolation.pow5Out);
					}
					petChoice.addAction(action);
					// This is cleared so the next touch does not reuse the old flick speed.
					petChoiceOX = 0;
				}
			}
		});
		// 组装宠物选择界面
		petChoiceUI.addActor(petChoiceBase);
		petChoiceUI.addActor(petChoiceArea);
		petChoiceUI.addActor(petEggGroup);
		petChoiceUI.addActor(petInfoGroup);

		GStage.addToLayer(GLayer.map, petChoiceUI);

		// The screen is 848 px wide, so the parts slide in from just off either side. The
		// petChoice target repeats the offset set above.
		if (enterAnimation) {
			// 宠物准备界面进入效果
			petEggGroup.setPosition(848, 0);
			petInfoGroup.setPosition(848, 0);
			petChoiceBase.setPosition(-848, 0);
			petChoice.setPosition(848, 0);
			petChoiceArea.setPosition(848, 0);

				Action action1 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
				Action action2 = Actions.moveTo(Math.max(-86*18, -86*petList.indexOf(MyData.gameData.getPetSelectId())), 0, 0.3f, Interpolation.pow5Out);
				Action action3 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
				Action action4 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);
				Action action5 = Actions.moveTo(0, 0, 0.3f, Interpolation.pow5Out);

				petChoiceBase.addAction(action1);
				petChoice.addAction(action2);
				petEggGroup.addAction(action3);
				petInfoGroup.addAction(action4);
				petChoiceArea.addAction(action5);

		}
		petChoiceUI.addListener(new InputListener() {
			public boolean touchDown(InputEvent event, float x,
									 float y, int pointer, int button) {
					// Only buttons and pet slots claim the touch. Any other target returns false
					// and gets no touchUp.
					Actor actor = event.getTarget();
					if (actor instanceof MyImgButton) {
						return true;
					}
					if (actor.getName() != null) {
						for (int i = 0; i < petList.size(); i++) {
							if (actor.getName().equals("pet" +i )) {
								return true;
							}
						}
					}
					return false;
			}

			public void touchUp(InputEvent event, float x, float y,
								int pointer, int button) {

					// Only the first pointer acts.
					if (event.getPointer() != 0) {
						return;
					}
					Actor actor = event.getTarget();
					// The touch that ends a drag is used up here and only resets the flag.
					if (isPetChoiceDragged) {
						isPetChoiceDragged = false;
					}else {
						for (int i = 0; i < petList.size(); i++) {
							if (actor.getName().equals("pet" +i )) {//单击选择
								// Taps on slots that are partly outside the visible window are
								// ignored.
								if (actor.getX() + actor.getWidth() + petChoice.getX() > 490 || actor.getX()+petChoice.getX() < 60) {
									return;
								}
								GSound.playSound("u_buttom.ogg");

								if (MyData.gameData.isTakePet()==false) {
									petBaseChoice.setPosition(58+86*i, 338);
									petBaseChoice.setName("pet"+i);
									petBaseChoice.setVisible(true);                      
									//改变宠物信息
									petInfoGroup.clear();
									showPetInfo(petList.get(i),petHave.indexOf(petList.get(i))!=-1);
								}else if (MyData.gameData.isTakePet()==true && !petBaseChoice.getName().equals(actor.getName())) {
									petBaseChoice.setPosition(58+86*i, 338);
									petBaseChoice.setName("pet"+i);
									petBaseChoice.setVisible(true);
									//改变宠物信息
									petInfoGroup.clear();
									showPetInfo(petList.get(i),petHave.indexOf(petList.get(i))!=-1);
								}
							}
						}
						if (actor.getName().equals("buyPet1")||actor.getName().equals("buyPet2")) {
							GSound.playSound("u_getpet.ogg");
							
							int money = 0;
							int cost = 0;

							if (actor.getName().equals("buyPet1")) {
								money = MyData.gameData.getGold();
								cost = 3000;
							}else if (actor.getName().equals("buyPet2")) {
								money = MyData.gameData.getDiamond();
								cost = 50;
							}

							// The balance check happens at tap time. The charge itself happens
							// inside the shake sequence.
							if (money >= cost) {
								Action action1 = Actions.rotateTo(-10, 0.1f);
								Action action2 = Actions.rotateTo(10, 0.1f);
								Action action3 = Actions.rotateTo(-10, 0.1f);
								Action action4 = Actions.rotateTo(10, 0.1f);
								Action action5 = Actions.rotateTo(-10, 0.1f);
								Action action6 = Actions.rotateTo(10, 0.1f);
								Action action7 = Actions.rotateTo(0, 0.1f);


								// This runs after the fifth rotation, about 0.5 s into the shake,
								// and applies the purchase.
								Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor target) {
										GSound.playSound("gongxinin.ogg");
										int petId = 0;
										if (actor.getName().equals("buyPet1")) {
											goldNumber-=3000;
											goldNum.setNum(goldNumber);
											MyData.gameData.setGold(goldNumber);
											saveMedalData(8, 3000);// 成就

											petId=getPetId(1);
											// The gold button is removed once the pet drawn equals
											// the last entry of petRadom2.
											if (petId==petRadom2[petRadom2.length-1]) {
												buyPet1.clear();
												buyPet1.remove();
												petEggGroup.removeActor(buyPet1);
											}
										}else if (actor.getName().equals("buyPet2")) {
											diamondNumber-= 50;
											diamondNum.setNum(diamondNumber);
											MyData.gameData.setDiamond(diamondNumber);
											petId = getPetId(0);
											// The diamond button is removed once the pet drawn
											// equals the last entry of petRadom1.
											if (petId==petRadom1[petRadom1.length-1]) {
												buyPet2.clear();
												buyPet2.remove();
												petEggGroup.removeActor(buyPet2);
											}
										}
										petHave.add(petId);
										// The id is cast to Integer so remove() drops that value
										// rather than the element at that index.
										petNotHave.remove((Integer)petId);
										MyData.gameData.setPetHaveSize(petHave.size());
										initBuypetSuccess(petId);
										saveMedalData(25, 0);
										// Record 0 is written after both lists and the stored size
										// are updated.
										GRecord.writeRecord(0, MyData.gameData);
										return true;
									}
								});
									
								SequenceAction action = Actions.sequence(action1, action2, action3,action4,action5,particle,action6,action7);
								// The origin is set 40 px above the egg's centre, so the egg rocks
								// around a higher point.
								egg.setOrigin(egg.getWidth()/2, egg.getHeight()/2+40);
								egg.addAction(action);	
							}else {
								GSound.playSound("u_buttom.ogg");
								if (actor.getName().equals("buyPet1")) {
									initPrompt(0);
								}else {
									initPrompt(1);	
								}
							}
						}
						if (actor.getName().equals("xunbao")){
							GSound.playSound("u_buttom.ogg");
							isFromPet =true;
							changePetAction();
							// The map layer, including the mask and this whole screen, is cleared
							// only after a 0.3 s delay.
							Action action1 = Actions.delay(0.3f);
							Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor actor) {
									GStage.clearLayer(GLayer.map);
									initLuckDraw();
									return true;
								}
							});
							Action action = Actions.sequence(action1,action2);
							petChoice.addAction(action);
						}
					}
			}
		});
	}

}

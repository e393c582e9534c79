package com.selrelio.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.animation.GAnimationManager;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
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
import com.selrelio.gameLogic.MyInputListener;
import com.selrelio.gameLogic.MyNumber;
import com.selrelio.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen {
    
    public static TextureAtlas publicAtlas;
    public static TextureAtlas pkheadAtlas;
    public static TextureAtlas anniuAtlas;
    private TextureAtlas mapObject;
    private TextureAtlas timeSaleAtlas;
    private MyImage pkPoint;
    private GGroupEx pkRoomRight;
    private Group teach;
	private boolean isBeginDragged;
	public int goldNumber;
	private MyNumber goldNum;
	private int diamondNumber;
	private MyNumber diamondNum;
	/** PK result particle effects */
	public static GParticleSystem pk_FaGuang;
	public static GParticleSystem pk_ShengLi;
	public static GParticleSystem pk_ShengLi2;
    private GParticleSprite pkShengli1;
    private GParticleSprite pkShengli2;
	 public static int pkCostType;
	 private Group pkTitle;
	 public static BitmapFont buyFont;
	private float propsOY;
	private float propsChoiceY;
	private float propsY;
	int y;

	private void initPkTitle() {
		 Group pkInfo = new Group();
		 Group pkInfoBase = new Group();
		 pkTitle = new Group();
		 GShapeSprite mengban = new GShapeSprite();
		 mengban.createRectangle(true, 0, 0, 848, 480);
		 mengban.setColor(new Color(0, 0, 0, 0.5f));
		
		 MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 424,
		 240, 4);
		
		 MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"),
		 pkheadAtlas.findRegion("15"), 513f + 64, 68 - 25, "back", 0);
		
		 MyImage title = new MyImage(pkheadAtlas.findRegion("12"), 274 + 56,
		 95 - 36, 0);
		
		 GStage.addToLayer(GLayer.ui, mengban);
		 pkInfoBase.addActor(base);
		 pkInfoBase.addActor(back);
		 pkInfoBase.addActor(title);
		 pkTitle.addActor(pkInfoBase);
		
		 if(MyData.gameData.getPkTitle().size()==0){
			 Label hintString = new Label("\u6682\u65e0PK\u672a\u7ed3\u7b97\u4fe1\u606f",new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
			 hintString.setPosition(424-hintString.getWidth()/2, 240);
			 pkInfoBase.addActor(hintString);
		 }
		
		 // Each entry is one row 78 pixels below the previous one, and every element in it is
		 // offset by i × 78.
		 for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
		 final int pkId = i;
		 final PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(i);
		
		 MyImage pkBase = new MyImage(pkheadAtlas.findRegion("11"), 157 +
		 29,
		 62 + 38 + i * 78, 0, true);
		 MyImage head = new MyImage(pkheadAtlas.findRegion("b"+pk.getHeadId()),
		 225 + 29, 80 + 38 + i * 78, 0, true);
		 Label opName = new Label(pk.getOpName(), new Label.LabelStyle(
		 buyFont, new Color(1, 1, 1, 1)));
		 opName.setPosition(297 + 29, 92 + 38 + i * 78);
		
		 MyImage coin = null;
		 // Only these four reward values pick a coin icon. Any other value leaves coin null.
		 switch (pk.getWinRward()) {
		 case 30:
		 case 300:
			coin = new MyImage(timeSaleAtlas.findRegion("12"), 425 , 166+i*78,4,true);
		 	break;
		 case 1000:
		 case 3500:
			coin = new MyImage(timeSaleAtlas.findRegion("13"), 425 , 166+i*78,4,true);
		 	break;
		 }
		
		 MyNumber reward = new MyNumber(pkheadAtlas.findRegion("13"), 438 ,
		 117 +38+ i * 78, 0, -2, pk.getWinRward(), 10);
		 reward.setCanDrawOutside(true);
		
		 pkInfo.addActor(pkBase);
		 pkInfo.addActor(head);
		 pkInfo.addActor(opName);
		 pkInfo.addActor(coin);
		 pkInfo.addActor(reward);
		
		 if (pk.isResult()) {
		 MyImgButton see = new MyImgButton(
		 anniuAtlas.findRegion("9"), anniuAtlas
		 .findRegion("9"), 533,
		 91 + 38 + i * 78,
		 "no", 0);
		 see.addListener(new MyInputListener() {
		     
		@Override
		 public boolean touchDown(InputEvent event, float x, float y,
		 int pointer,
		 int button) {
		 return false;
		 }
		
		@Override
		 public void touchUp(InputEvent event, float x, float y, int pointer,
		 int button) {
		     
		 // Only the dim layer goes away here. The list stays behind the result screen and is
		 // removed when that screen is confirmed.
		 GStage.removeActor(GLayer.ui, mengban);
		
		 initPkAccounts(pk, pkId);
		 }
		
		 });
		
		 see.setCanDrawOutside(true);
		 pkInfo.addActor(see);
		 } else {
		 MyImage wait = new MyImage(pkheadAtlas.findRegion("10"), 577 - 37,
		96 + 38 + i * 78, 0, true);
		
		 pkInfo.addActor(wait);
		 }
		 }
		
		 GClipGroup pkTitleArea = new GClipGroup();
		 pkTitle.addActor(pkTitleArea);
		 pkTitleArea.addActor(pkInfo);
		 // The 316-pixel-high window shows about four 78-pixel rows (4 × 78 = 312), which is why
		 // the scroll limits below subtract 4 from the entry count.
		 pkTitleArea.setClipArea(186, 106, 476, 316);
		
		 pkInfo.addListener(new InputListener() {
		 @Override
		 public boolean touchDown(InputEvent event, float x, float y,
		 int pointer, int button) {
		 isBeginDragged = false;
		 propsY = y;
		 propsChoiceY = pkInfo.getY();
		 return true;
		 }
		
		@Override
		 public void touchDragged(InputEvent event, float x, float y,
		 int pointer) {
		
		 // The list counts as dragged only once it has moved more than 5 pixels from where the
		 // touch began.
		 if (pkInfo.getY() - propsChoiceY > 5
		 || pkInfo.getY() - propsChoiceY < -5) {
		 isBeginDragged = true;
		 }
		 // y is in pkInfo's own coordinates. Moving the list by this offset brings the finger back
		 // to propsY, so each drag event adds only the new movement.
		 propsOY = y - propsY;
		 pkInfo.setPosition(0, pkInfo.getY() + propsOY);
		 }
		
		@Override
		 public void touchUp(InputEvent event, float x, float y,
		 int pointer, int button) {
		 if(pkInfo.getY()>=0){
		 Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
		 pkInfo.addAction(action);
		 }else if(pkInfo.getY()<=-(Math.max(MyData.gameData.getPkTitleSize()-4,0))*78){
		 Action action = Actions.moveTo(0, -(Math.max(MyData.gameData.getPkTitleSize()-4,0))*78, 0.5f, Interpolation.swingOut);
		 pkInfo.addAction(action);
		 }else{
		 // snap the list to a row boundary depending on the drag direction
		 float ymyY;
		 if(propsOY>0){
		 // Java's % keeps the dividend's sign, so for y = -100 the remainder is -22, the fraction
		 // is 22/78 ≈ 0.28, and y - y % 78 is -78. Positive drags use a 0.7 threshold and negative
		 // drags use 0.3.
		 if(-(pkInfo.getY()% 78) / 78>0.7){
		 ymyY=78*1+(pkInfo.getY() - (pkInfo.getY() % 78));
		 }else{
		 ymyY=pkInfo.getY() - (pkInfo.getY() % 78);
		 }
		 }else{
		 if(-(pkInfo.getY()% 78) / 78>0.3){
		 ymyY=pkInfo.getY() - (pkInfo.getY() % 78);
		 }else{
		 ymyY=78*1+(pkInfo.getY() - (pkInfo.getY() % 78));
		 }
		
		 }
		 Action action = Actions.moveTo(0, ymyY, 0.2f, Interpolation.swingOut);
		 pkInfo.addAction(action);
		 }
		 }
		 });
		
		 // Starts one screen height below and slides up over 0.3 s.
		 pkTitle.setPosition(0, -480);
         Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
         pkTitle.addAction(move);
		
		 GStage.addToLayer(GLayer.ui, pkTitle);
		 back.addListener(new MyInputListener() {
		 @Override
		 public boolean touchDown(InputEvent event, float x, float y,
		 int pointer, int button) {
		 GSound.playSound("u_cancel.ogg");
		 return false;
		 }
		
		 @Override
		 public void touchUp(InputEvent event, float x, float y, int pointer,
		 int button) {
		 GStage.removeActor(GLayer.ui, mengban);
		
         Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
         Action action =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
             @Override
             public boolean run(float delta, Actor actor) {
                 GStage.removeActor(GLayer.ui, pkTitle);
                 return true;
             }
         });
         // Removal runs as the second step of the sequence, so the panel stays visible while it
         // slides out.
         pkTitle.addAction(Actions.sequence(move,action));
         
		 }
		 });
		
		 // TV remote control mode
		 if(MyTvSwitch.isTV){
		     back.setVisible(false);
		     // Points the TV cursor at the location of the hidden back button.
		     MyTvSwitch.tvOkX=585;
		     MyTvSwitch.tvOkY=43+108;
		     MyTvSwitch.isOnlyButton=true;
		     handMove();
		     MyImage backImage = new MyImage(publicAtlas.findRegion("backTitle"),570, 80-40,4);
		     pkTitle.addActor(backImage);
		     Actor actor_back = new Actor();
		     // A 60×60 touch area in the corner at the right edge (788 + 60 = 848).
		     actor_back.setBounds(788, 0, 60, 60);
		     pkTitle.addActor(actor_back);
		     actor_back.addListener(new InputListener() {
		     @Override
              public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                  GSound.playSound("u_buttom.ogg");
                  return true;
              }
  
              @Override
              public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                  MyTvSwitch.isOnlyButton=false;
                  handMove();
                  GStage.removeActor(GLayer.ui, mengban);
                  
                  Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                  Action action =GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                      @Override
                      public boolean run(float delta, Actor actor) {
                          GStage.removeActor(GLayer.ui, pkTitle);
                          return true;
                      }
                  });
                  pkTitle.addAction(Actions.sequence(move,action));
                  
              }
             });
		     if(MyData.gameData.getPkTitle().size()==0){
	                removeMove();
	         }
		 }
	 }
	
	private void initPkAccounts(final PkInformation pk, final int id) {
		 final GGroupEx pkAccounts = new GGroupEx();
		 GAssetsManager.getTextureRegion("12.jpg");
		 TextureAtlas plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
		
		 MyImage base = new MyImage("12.jpg", 0, 0, 0);
		 pkAccounts.addActor(base);
		
		 MyImage base1 = new MyImage(plotBattlefieldAtlas.findRegion("37"),
		 424, 326, 4);
		
		 MyNumber score = new MyNumber(plotBattlefieldAtlas.findRegion("45"),
		 424, 289, 4, 0, pk.getMyScore(),
		 10);
		
		 MyImage juli = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360,
		 310, 0);
		
		 MyNumber juliNum = new MyNumber(plotBattlefieldAtlas.findRegion("46"),
		 juli.getX() + juli.getWidth() / 2, 311, 0, 0,
		 pk.getMyLength(), 10);
		
		 // center the distance label and its number together
		 juli.setPosition(
		 424 - juli.getWidth() / 2 - juliNum.getNumImageWidth() / 2,
		 juli.getY());
		 // The label and number are centered as one unit. For a 64-wide label and a 40-wide
		 // number, the label starts at 424 - 32 - 20 = 372 and the number at 436, spanning 372 to
		 // 476 around 424.
		 juliNum.setPosition(juli.getX() + juli.getWidth(), 311);
		
		 MyImage jiangli = new MyImage(plotBattlefieldAtlas.findRegion("42"), 366,
		 334, 0);
		 MyImage coin = null;
		 switch (pk.getWinRward()) {
		    case 30:
		    case 300:
		        coin = new MyImage(publicAtlas.findRegion("042"), 431, 335,0);
		        break;
		    case 1000:
		    case 3500:
		        coin = new MyImage(publicAtlas.findRegion("032"), 431, 335,0);
		        break;
		 }
		
		 MyPoolSprite girl;
		 int reward;
		
		 if (pk.isWin()) {
			 GAnimationManager.load("win");
		     girl=MyPoolSprite.getInstance("win", "win", 424 ,245, null, 0);
		     reward=pk.getWinRward();
		 } else {
		     GAnimationManager.load("lost");
		     girl=MyPoolSprite.getInstance("lost", "lost", 424 ,245, null, 0);
             // A loss shows a reward of 0, so confirming adds nothing.
             reward=0;
		 }
		
		 MyNumber gold = new MyNumber(plotBattlefieldAtlas.findRegion("47"),447,
		 336, 0, 0, reward, 10);
		
		 // Label, coin and amount are centered together around x = 424, the same way as the
		 // distance row.
		 jiangli.setPosition(
		 424 - jiangli.getWidth() / 2 - coin.getWidth() / 2 - gold.getNumImageWidth() / 2,
		 jiangli.getY());
		 coin.setPosition(jiangli.getX() + jiangli.getWidth(), coin.getY());
		 gold.setPosition(coin.getX() + coin.getWidth(), gold.getY());
		
		 MyImage playerBase = new MyImage(plotBattlefieldAtlas.findRegion("40"),
		 424, 244, 4);
		
		 BitmapFont font = GAssetsManager.getBitmapFont("english.fnt");
		
		 // Color clamps components to 0–1, so this is opaque white.
		 Label opName1 = new Label(MyData.gameData.getPlayerName(),new Label.LabelStyle(font, new Color(255,255,255,1)));
		 opName1.setPosition(424 - opName1.getWidth() / 2, 236);
		
		 Label opName2 = new Label(pk.getOpName(), new Label.LabelStyle(font, new Color(255, 255, 255, 1)));
		 opName2.setPosition(638 - opName2.getWidth() / 2, 215);
		 opName2.setScale(0.8f);
		
		 MyNumber scoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("48"),638,
		 244, 4, 0, pk.getOpScore(), 10);
         MyImage juli1 = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360,
                 255, 0);

         // This x is overwritten just below, so only the y matters.
         MyNumber juliNum1 = new MyNumber(plotBattlefieldAtlas.findRegion("46"),
                 juli.getX() + juli.getWidth() / 2, 256, 0, 0,
                 pk.getOpLength(), 10);

         juli1.setPosition(
         638 - juli1.getWidth() / 2 - juliNum1.getNumImageWidth() / 2,
                 juli1.getY());
         juliNum1.setPosition(juli1.getX() + juli1.getWidth(), 256);


		 MyImage opBase = new MyImage(mapObject.findRegion("130"),
		 638, 181-12, 4);
		 MyImage opRole = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()),
		 636, 186-12, 4);
		
		 MyImage win = new MyImage(plotBattlefieldAtlas.findRegion("44"), 400-35-5,
		 255, 0);
		 MyImage lose = new MyImage(plotBattlefieldAtlas.findRegion("43"), 400-35-5,
		 255, 0);
		
		 // The outcome that happened is shown full size at the left. The other one is shrunk,
		 // rotated and moved to the right.
		 if (pk.isWin()) {
		 win.setPosition(280-35, 45);
		 lose.setRotation(60);
		 lose.setScale(0.5f);
		 lose.setPosition(680, 145);
		 } else {
		 lose.setPosition(280-35, 45);
		 win.setRotation(60);
		 win.setScale(0.5f);
		 win.setPosition(680, 145);
		 }
		
		 MyImgButton ok = new MyImgButton(anniuAtlas.findRegion("001"),
		 anniuAtlas.findRegion("001"), 356, 400, "queding", 0);
		 ok.addListener(new MyInputListener() {
		        
		 @Override
		 public boolean touchDown(InputEvent event, float x, float y,
		 int pointer, int button) {
		     
		 return false;
		 }
		
		 @Override
		 public void touchUp(InputEvent event, float x, float y, int pointer,
		 int button) {
		 GAssetsManager.unloadTextureAtlas("statistics.pack");
		 GAssetsManager.unloadTexture("12.jpg");	
		        // The reward goes to gold or diamonds depending on pkCostType. Any other value
		        // adds nothing but still removes the entry.
		        switch (pkCostType) {
		            case 0:
		                MyData.gameData.setGold(MyData.gameData.getGold()+reward);
		                goldNumber=MyData.gameData.getGold();
		                goldNum.setNum(goldNumber);
		                break;
		            case 1:
		                MyData.gameData.setDiamond(MyData.gameData.getDiamond()+reward);
		                diamondNumber=MyData.gameData.getDiamond();
		                diamondNum.setNum(diamondNumber);
		            break;
		        } 
		 if (pk.isWin()) {
			 GAnimationManager.unload("win");
		 } else {
		     GAnimationManager.unload("lost");
		 }
		 // The stored count and the list shrink together. The loops read the count while the empty
		 // check reads the list size, so the two must stay equal.
		 MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitleSize() - 1);
		 // id is the row index from when the list was built. It stays valid because the list is
		 // rebuilt after every removal.
		 MyData.gameData.getPkTitle().remove(id);
		 // The record is written after both the reward and the removal, so the two are saved
		 // together.
		 GRecord.writeRecord(0, MyData.gameData);
		
		 if (pkTitle != null) {
		     pkTitle.remove();
		     // addPoint ends up true if any remaining entry has a result. Entries without one are
		     // rechecked with isReult first.
		     boolean addPoint=false;
		     for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
		         PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(i);
		         if(pk.isResult()==false){
		             if(isReult(pk)){
		                 pk.setResult(true);
		             }
		         }
		         if(pk.isResult()){
		            addPoint=pk.isResult();
		         }
		     }
		
		    
		     if(addPoint==false){
		         pkRoomRight.removeActor(pkPoint);
		     }
    	    // Rebuilt from scratch so that row positions and the indices captured by each row
    	    // match the shortened list.
    	    initPkTitle();
		 }
		 GStage.removeActor(GLayer.top, pkAccounts);
		 }
		 });
		
		 // Children draw in the order added, so the background goes first and the particle glow
		 // sits beneath the character.
		 pkAccounts.addActor(base);
		 pk_FaGuang.create(424, 177, pkAccounts);
		 pkAccounts.addActor(girl);
		 pkAccounts.addActor(base1);
		 pkAccounts.addActor(score);
		 pkAccounts.addActor(juli);
		 pkAccounts.addActor(juliNum);
		 pkAccounts.addActor(jiangli);
		 pkAccounts.addActor(coin);
		 pkAccounts.addActor(gold);
		 pkAccounts.addActor(playerBase);
		 pkAccounts.addActor(opName1);
		 pkAccounts.addActor(opName2);
		 pkAccounts.addActor(juli1);
		 pkAccounts.addActor(juliNum1);
		 pkAccounts.addActor(scoreNum);
		 pkAccounts.addActor(opBase);
		 pkAccounts.addActor(opRole);
		 pkAccounts.addActor(win);
		 pkAccounts.addActor(lose);
		 
		// Victory particles are only used on a win, centered on the win image. They are added
		// before the ok button, so the button draws above them.
		if (pk.isWin()) {
		    pkShengli1 = pk_ShengLi.create(win.getX() + win.getWidth() / 2,
		        win.getY() + win.getHeight() / 2, pkAccounts);
		
		    pkShengli2 = pk_ShengLi2.create(win.getX() + win.getWidth() / 2,
		        win.getY() + win.getHeight() / 2, pkAccounts);				
		}
		

		 pkAccounts.addActor(ok);
		
		 // The top layer keeps the result screen above the list on the ui layer.
		 GStage.addToLayer(GLayer.top, pkAccounts);
		 // TV remote control mode
		 if(MyTvSwitch.isTV){
		     // Centers the TV cursor on the ok button.
		     MyTvSwitch.tvOkX=356+71;
		     MyTvSwitch.tvOkY=400+22;
		     MyTvSwitch.isOnlyButton=true;
		     handMove();
		 }
	}
    
	private void teach(TextureAtlas textureAtlas, String pic, float x, float y, InputListener listener) {
	 	 GShapeSprite mengban = new GShapeSprite();
		 mengban.createRectangle(true, 0, 0, 848, 480);
		 mengban.setColor(new Color(0, 0, 0, 0.5f));
		 
		 // Kept in a field so the caller can remove the overlay later.
		 teach = new Group();
		 MyImgButton button = new MyImgButton(textureAtlas.findRegion(pic),textureAtlas.findRegion(pic), x, y, "button", 0);
	 	 
		 MyImage shou = new MyImage(publicAtlas.findRegion("shou"), button.getWidth()/2+x, y-15, 5);
		 Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
	     Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
	     // Repeats forever. The hand rises 10 over 0.5 s and drops 10 over 0.1 s, so it never
	     // drifts.
	     shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1, moveByAction2)));
		
	     
	     teach.addActor(mengban);
	     teach.addActor(button);
	     teach.addActor(shou);
	     
		 GStage.addToLayer(GLayer.ui,teach);
		 // The caller's listener decides what the highlighted button does.
		 button.addListener(listener);
		 // TV remote control mode
		 if(MyTvSwitch.isTV){
		     MyTvSwitch.isTeachScreen=true;
  		     MyTvSwitch.isOnlyButton=true;     
		     // The TV cursor is centered on the highlighted button.
		     MyTvSwitch.tvOkX=button.getX()+button.getWidth()/2;
             MyTvSwitch.tvOkY=button.getY()+button.getHeight()/2;
		     handMove();
  		 }
     }

}

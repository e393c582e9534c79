package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GGroupEx;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.MyData;
import com.selrelio.gameLogic.MyImage;
import com.selrelio.gameLogic.MyNumber;

/**
 * Main menu screen: big map movement and the rank, lock and step animations
 * shown on the map.
 */
public class MyMainMenu extends GScreen
{
    public static void initBigMapPositionMove(float mapMove) {}

    

	public static TextureAtlas	publicAtlas;	
	public static TextureAtlas	buyItemAtlas;		
	
	

	private GParticleSprite 		mapSuo;

	public BitmapFont			helpFont;

	
	
	
	

	private static float 			alpha			= 1.0f;						
	private TextureAtlas 			mapObject;


	
	private TextureAtlas bigMapTexture;
	private GGroupEx bigMap;
	private GGroupEx bigMapStep;
	private GGroupEx bigMapButton;
	private GGroupEx bigRankSuo;
	private GGroupEx bigMap1;
	private GGroupEx bigMap2;
	private GGroupEx bigMap3;
	private GGroupEx bigMapParticle;
	private float bigMapOX;
	private int rankStarHave;
	private GParticleSprite yunsankai;
	private int starRankOpenNeed;
	private MyImage rankOpenImage;
	private GParticleSystem particle_bossappears;
	private GParticleSystem yun_sankai;
	private GParticleSystem particle_bluepointappear;
	private GParticleSystem particle_redpointappear;
	private GParticleSystem particle_mapsuo1;
	private GParticleSystem particle_blackHole;
	

	/**
	 * Moves the whole map by MyTvSwitch.mapMove. The front groups take the full offset and the
	 * three background groups take a fraction of it. For example, mapMove -1000 shifts bigMap1 by
	 * about -88, bigMap2 by -391, bigMap3 by -525 and the front groups by -1000.
	 */
	public void initBigMapMove() 
	{
		bigMapOX = MyTvSwitch.mapMove;
		// background layers scroll at their own parallax rates
		bigMap1.setPosition((float) (bigMap1.getX() + bigMapOX * 0.08799299), 0f);
		bigMap2.setPosition((float) (bigMap2.getX() + bigMapOX * 0.39123576), 0f);
		bigMap3.setPosition((float) (bigMap3.getX() + bigMapOX * 0.525), 0f);
		
		// All four front groups get one x derived from bigMapStep, so they stay aligned even if
		// they had drifted apart.
		float midPosition=bigMapStep.getX()+bigMapOX;
		bigMapParticle.setPosition(midPosition, 0f);
		bigMapStep.setPosition(midPosition, 0f);
		bigMapButton.setPosition(midPosition, 0f);
		bigMap.setPosition(midPosition, 0f);

		// Within 100 px of the origin, every group, including the background ones, snaps to
		// exactly 0.
		if (Math.abs(midPosition) < 100)
		{
			System.err.println("TVmap2++++++++++++++++++++++++++++++++++++++++++++++++++++");
			initBigMapMoveZero();
		}
		else
		{
			initBigMapPositionMove(MyTvSwitch.mapMove);
		}

		// Records the front-layer x after the move, which is 0 after a snap.
		MyTvSwitch.mapMoveNow = bigMapButton.getX();
	}

	/**
	 * Puts all seven groups back at the origin.
	 */
	public void initBigMapMoveZero() 
	{
		bigMap1.setPosition(0f, 0f);
		bigMap2.setPosition(0f, 0f);
		bigMap3.setPosition(0f, 0f);
		
		bigMapParticle.setPosition(0f, 0f);
		bigMapStep.setPosition(0f, 0f);
		bigMapButton.setPosition(0f, 0f);
		bigMap.setPosition(0f, 0f);
		System.err.println("++++++222");
		initPositionArr(1);
		
	}
	/**
	 * Fades a step marker in and flashes a copy of it over the top. The copy, step1, fades in for
	 * 0.4 s, holds for 0.2 s, fades out for 0.3 s and then removes itself from bigMapStep.
	 */
	private void addStepAction(final MyImage step, final String stepImg,boolean boss)
	{
		step.setColor(1, 1, 1, 0);
		final MyImage step1=new MyImage(step.getTextureRegion(), step.getX(), step.getY(), 0, true);
		bigMapStep.addActor(step1);
		step1.setColor(1, 1, 1, 0);
		final Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {					
			@Override
			public boolean run(float delta, Actor actor) {
				bigMapStep.removeActor(step1);
				return true;
			}
		});
		final Action change=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			@Override
			public boolean run(float delta, Actor actor) {
				
				step.setTextureRegion(bigMapTexture.findRegion(stepImg));
				return true;
			}
		});
		if(boss)
		{
			step.setTextureRegion(bigMapTexture.findRegion(stepImg+"1"));
			// A boss step first shows the region named stepImg+"1". At 3 s it switches to stepImg
			// and fades in over 4.7 s, while the flash starts at 3.5 s.
			step.addAction(Actions.sequence(Actions.delay(3.0f),change,Actions.alpha(1.0f, 4.7f)));
			step1.addAction(Actions.sequence(Actions.delay(3.5f),Actions.alpha(1.0f, 0.4f),Actions.delay(0.2f),Actions.alpha(0, 0.3f),remove));
		}
		else
		{
			// A normal step fades in over 0.7 s, and its flash starts at 0.5 s.
			step.addAction(Actions.alpha(1.0f, 0.7f));
			step1.addAction(Actions.sequence(Actions.delay(0.5f),Actions.alpha(1.0f, 0.4f),Actions.delay(0.2f),Actions.alpha(0, 0.3f),remove));
		}
	}
	/**
	 * Boss unlock animation. A figure grows from the old map point, slides to the boss point,
	 * shrinks and is removed, while the map pans along with it. rank must be at least 1, or
	 * (rank-1)*2 is a negative index.
	 */
	private void addBossRankAction(final MyImage boss,final String buttonImg,int rank)
	{
		// The cloud effect appears only for ranks 11, 21, 31, 41 and 51. Any other rank leaves
		// yunsankai as it was.
		if(rank==11)
		{
			yunsankai=yun_sankai.create(1500f, 240, bigMap);
		}
		else if(rank==21)
		{
			yunsankai=yun_sankai.create(2630f, 240, bigMap);
		}
		else if(rank==31)
		{
			yunsankai=yun_sankai.create(3740f, 240, bigMap);
		}
		else if(rank==41)
		{
			yunsankai=yun_sankai.create(4750f, 240, bigMap);
		}
		else if(rank==51)
		{
			yunsankai=yun_sankai.create(5770f, 240, bigMap);
		}
		
		int placeX=0;
		int placeY=0;
		int mapX=0;
		int mapY=0;
		// Rank 1 uses fixed entries 19 and 1 rather than the formula below, which would give 20
		// and 0.
		if(rank==1)
		{
			placeX=MyData.bigMapPlace.get(19).getX();
			placeY=MyData.bigMapPlace.get(19).getY();
			mapX=MyData.bigMapPlace.get(1).getX();
			mapY=MyData.bigMapPlace.get(1).getY();
			
		}
		else
		{
			// For rank 11 this gives place index 40 and map index 20. For rank 51, (51+9)*2 = 120
			// is capped to 119.
			placeX=MyData.bigMapPlace.get(Math.min((rank+9)*2, 119)).getX();
			placeY=MyData.bigMapPlace.get(Math.min((rank+9)*2, 119)).getY();
			mapX=MyData.bigMapPlace.get((rank-1)*2).getX();
			mapY=MyData.bigMapPlace.get((rank-1)*2).getY();
		}
		// The figure moves by (-moveOffx, -moveOffy), so it ends at placeX+35, placeY+26.
		final int moveOffx=mapX-placeX;
		final int moveOffy=mapY-placeY;
		
		final int i1=placeX;
		final int i2=placeY;
		particle_blackHole.create(mapX+35, mapY+26, bigMapParticle);
		
		// invisible blocker over the screen while the animation runs
		final Actor mengban=new Actor();
		mengban.setBounds(0, 0, 848, 480);
		// The blocker stays until the remove action, which runs 2.3 s in (0.5 + 1 + 0.5 + 0.3).
		GStage.addToLayer(GLayer.top, mengban);
		
		final MyImage girlImage=new MyImage(mapObject.findRegion("078"), mapX+35, mapY+26, 4, true);

		Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top,mengban);
				bigMap.removeActor(girlImage);
				return true;
			}
		});
		Action scale1=Actions.scaleTo(1, 1, 0.5f);
		Action delay=Actions.delay(1);
		Action scale2=Actions.scaleTo(0, 0, 0.5f);
		
		// The boss waits 1 s, grows to 0.9 over 0.5 s, triggers its particle at 1.5 s and settles
		// at 0.76.
		boss.setScale(0);
		Action deboss=Actions.delay(1.0f);
		Action bossscale=Actions.scaleTo(0.9f, 0.9f,0.5f);
		Action bossScale2=Actions.scaleTo(0.76f, 0.76f, 0.1f);
		Action boosAppear=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				
				particle_bossappears.create(i1+35, i2-20, bigMapParticle);
				return true;
			}
		});
		boss.addAction(Actions.sequence(deboss,bossscale,boosAppear,bossScale2));	
		
		

		girlImage.setScale(0.2f);
		girlImage.setOrigin(girlImage.getWidth() / 2, girlImage.getHeight() / 2);
		bigMap.addActor(girlImage);
		girlImage.addAction(Actions.sequence(scale1,delay,scale2,Actions.delay(0.3f),remove));
		Action action=Actions.moveBy(-moveOffx,-moveOffy, 1.5f);
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f),action));
		// The map pan starts at 0.5 s, the same moment the figure starts sliding. Rank 1 uses the
		// halved, delayed pan.
		Action action1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				
				if(rank==1)
				{
					bigMapAddMoveAction(moveOffx, 1.5f, true);
				}else
				{
					bigMapAddMoveAction(moveOffx, 1.5f, false);
				}
				
				return true;
			}
		});
		girlImage.addAction(Actions.sequence(Actions.delay(0.5f),action1));
	}
	/**
	 * Button unlock. The button shows m007, a particle plays, and then the real image appears. The
	 * sequences last 2.2 s normally, 5.7 s for the last rank, and 2 s when addSuo is set, with the
	 * swap happening at once after the particle.
	 */
	private void addNormalRankAction(final MyImage button,final String buttonImg,boolean isLastRank,final boolean addSuo)
	{
		final Actor mengban=new Actor();
		mengban.setBounds(0, 0, 848, 480);
		GStage.addToLayer(GLayer.top, mengban);
		button.setTextureRegion(buyItemAtlas.findRegion("m007"));
		final Action change=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				button.setTextureRegion(buyItemAtlas.findRegion(buttonImg));
				return true;
			}
		});
		final Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				
				
				particle_bluepointappear.clear();
				GStage.removeActor(GLayer.top,mengban);
				// The body acts at most once. Every branch ends at the final break except the
				// first, which changes nothing on any pass. Indices up to 40 are read unless an
				// earlier test matches, and an empty array skips the loop.
				for (int i = 0; i < MyData.gameData.getRankOpen().length; i++)
				{
					
					if(MyData.gameData.getRankOpen()[1]==0&&MyData.gameData.getRankOpen()[0]==1)
					{
						continue;
					}else if (MyData.gameData.getRankOpen()[2]==0&&MyData.gameData.getRankOpen()[1]==1)
					{
						title(1);
					}else if (MyData.gameData.getRankOpen()[3]==0&&MyData.gameData.getRankOpen()[2]==1)
					{
						title(2);
					}else if (MyData.gameData.getRankOpen()[4]==0&&MyData.gameData.getRankOpen()[3]==1)
					{
						title(4);
					}else if (MyData.gameData.getRankOpen()[5]==0&&MyData.gameData.getRankOpen()[4]==1)
					{
						title(5);
					}else if (MyData.gameData.getRankOpen()[6]==0&&MyData.gameData.getRankOpen()[5]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[7]==0&&MyData.gameData.getRankOpen()[6]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[12]==0&&MyData.gameData.getRankOpen()[11]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[15]==0&&MyData.gameData.getRankOpen()[14]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[20]==0&&MyData.gameData.getRankOpen()[19]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[25]==0&&MyData.gameData.getRankOpen()[24]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[30]==0&&MyData.gameData.getRankOpen()[29]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[35]==0&&MyData.gameData.getRankOpen()[34]==1)
					{
						
						break;
					}
					else if(MyData.gameData.getRankOpen()[40]==0&&MyData.gameData.getRankOpen()[39]==1)
					{
						
						break;
					}
					break;
				}
				
				return true;
			}
		});
		final Action changeButton=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			
			@Override
			public boolean run(float delta, Actor actor) {
				if(!addSuo)
				{
					particle_bluepointappear.create(button.getX()+button.getWidth()/2, button.getY()+button.getHeight()/2, bigMapParticle);
				}
				else
				{
					particle_redpointappear.create(button.getX()+button.getWidth()/2, button.getY()+button.getHeight()/2, bigMapParticle);
				}
				return true;
			}
		});
		// The three sequences share the same action instances, so only one of them may be
		// attached. A libGDX action belongs to one actor at a time.
		Action delay1=Actions.delay(1.2f);
		Action delay2=Actions.delay(1.0f);
		Action action=Actions.sequence(changeButton,delay1,change,delay2,remove);
		Action action1=Actions.sequence(Actions.delay(3.5f),changeButton,delay1,change,delay2,remove);
		Action action2=Actions.sequence(Actions.delay(1.0f),changeButton,change,delay2,remove);
		
		if(isLastRank)
		{
			button.addAction(action1);
		}
		else
		{
			if(addSuo)
			{
				button.addAction(action2);
			}
			else
			{
				button.addAction(action);
			}
		}
		
		
	}
	/**
	 * Slides the rank number up from 80 px below its spot with a swing and fades it in. For the
	 * last rank this starts after 5 s and then may add the lock.
	 */
	private void addRankNumAction(final MyNumber rankNum,final MyImage button,boolean isLastRank,final boolean addSuo)
	{
		rankNum.setColor(1, 1, 1, 0);
		rankNum.setPosition(button.getWidth()/2+button.getX(), button.getHeight()/2+button.getY()-101);
		Action delay1=Actions.delay(1.0f);
		Action delay2=Actions.delay(1.0f);
		// Parallel sequences need their own delay instances, since one action cannot sit in two
		// sequences.
		Action delay5=Actions.delay(5.0f);
		Action delay6=Actions.delay(5.0f);
		Action action1=Actions.moveTo(button.getWidth()/2+button.getX(), button.getHeight()/2+button.getY()-21, 0.5f, Interpolation.swingOut);
		Action action2=Actions.alpha(1,0.3f);
		
		// Clears the previous lock particle and lock image so only one lock shows on the map.
		if(mapSuo!=null)
		{
			mapSuo.free();
			mapSuo=null;
		}
		if(rankOpenImage!=null)
		{
			rankOpenImage.clear();
			rankOpenImage.remove();
			bigMap.removeActor(rankOpenImage);
		}
		if(isLastRank)
		{
			final Action changeButton=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
				
				@Override
				public boolean run(float delta, Actor actor) {
					if(!addSuo)
					{
						addBigRankSuo(button,rankNum);
						addBigMapRankEnter(rankNum.getNum());
					}
					return true;
				}
			});
			rankNum.addAction(Actions.sequence(delay5,action1,changeButton));
			rankNum.addAction(Actions.sequence(delay6,action2));
		}
		else
		{
			rankNum.addAction(Actions.sequence(delay1,action1));
			rankNum.addAction(Actions.sequence(delay2,action2));
		}
		
	}
	/**
	 * Builds the lock group for a gate rank: the lock image, plus either a star counter, a reached
	 * mark or a hint label.
	 */
	private void addBigRankSuo(final MyImage button,final MyNumber rankNum)
	{
		

		bigRankSuo=new GGroupEx();
		mapSuo=particle_mapsuo1.create(button.getX()+button.getWidth()/2, button.getY()+button.getHeight()/2, bigMapButton);
		rankOpenImage=new MyImage(bigMapTexture.findRegion("lock2"), button.getX()-12, button.getY()-20, 0, true);
		// Ranks not listed keep the previous starRankOpenNeed.
		switch (rankNum.getNum()) 
		{
			case 11:
				starRankOpenNeed=24;
				break;
			case 21:
				starRankOpenNeed=50;
				break;
			case 31:
				starRankOpenNeed=84;
				break;
			case 41:
				starRankOpenNeed=110;
				break;
			case 51:
				starRankOpenNeed=136;
				break;
			default:
				break;
		}
		bigRankSuo.addActor(rankOpenImage);
		// Needs of 24, 50 and 84 show star counts. Needs of 110 and 136 show the hint label
		// instead.
		if(starRankOpenNeed<90)
		{
			if(rankStarHave<starRankOpenNeed)
			{
				MyImage base=new MyImage(publicAtlas.findRegion("050"), button.getX()+button.getWidth()/2, button.getY()+75, 4);
				MyNumber starhave=new MyNumber(publicAtlas.findRegion("052"), base.getX()-10, base.getY(), 4, -5, rankStarHave, 10);
				MyNumber starNeed=new MyNumber(publicAtlas.findRegion("051"), base.getX()+40, base.getY(), 4, -5, starRankOpenNeed, 10);
				bigRankSuo.addActor(base);
				bigRankSuo.addActor(starhave);
				bigRankSuo.addActor(starNeed);
			}
			else
			{
				MyImage base=new MyImage(publicAtlas.findRegion("053"), button.getX()+button.getWidth()/2, button.getY()+75, 4);
				bigRankSuo.addActor(base);
			}
		}
		else
		{
			Label hintString=new Label("敬请期待!~", new Label.LabelStyle(helpFont, Color.ORANGE));
			hintString.setPosition(button.getX()+button.getWidth()/2-36, button.getY()+75);
			bigRankSuo.addActor(hintString);
		}
		bigMap.addActor(bigRankSuo);
	}
	/**
	 * Pans each layer by x, waits 1 s and pans back by the same amount, so the net shift is zero.
	 * The background layers use smaller fractions of x.
	 */
	private void bigMapAddMoveAction(int x,float time,boolean booster)
	{
		if(booster)
		{
			// Integer halving truncates: with booster, x = 301 becomes 150 px over 0.75 s, with a
			// 0.5 s lead delay.
			x=x/2;
			time=time/2;
		}
		// Every layer needs its own action objects, hence 14 moves and 14 delays.
		Action action1=Actions.moveBy(x,0,time);
		Action action2=Actions.moveBy(x,0,time);
		Action action3=Actions.moveBy(x,0,time);
		Action action4=Actions.moveBy((float)(x*0.16058),0,time);
		Action action5=Actions.moveBy((float)(x*0.2729),0,time);
		Action action6=Actions.moveBy((float)(x*0.525),0,time);
		Action action7=Actions.moveBy(x,0,time);
		Action action8=Actions.moveBy(-x,0,time);
		Action action9=Actions.moveBy(-x,0,time);
		Action action10=Actions.moveBy(-x,0,time);
		Action action11=Actions.moveBy((float)(-x*0.16058),0,time);
		Action action12=Actions.moveBy((float)(-x*0.2729),0,time);
		Action action13=Actions.moveBy((float)(-x*0.525),0,time);
		Action action14=Actions.moveBy(-x,0,time);
		Action delay1=Actions.delay(1);
		Action delay2=Actions.delay(1);
		Action delay3=Actions.delay(1);
		Action delay4=Actions.delay(1);
		Action delay5=Actions.delay(1);
		Action delay6=Actions.delay(1);
		Action delay7=Actions.delay(1);
		Action delay8=Actions.delay(0.5f);
		Action delay9=Actions.delay(0.5f);
		Action delay10=Actions.delay(0.5f);
		Action delay11=Actions.delay(0.5f);
		Action delay12=Actions.delay(0.5f);
		Action delay13=Actions.delay(0.5f);
		Action delay14=Actions.delay(0.5f);
		if(booster)
		{
			bigMap.addAction(Actions.sequence(delay8,action1,delay1,action8));
			bigMapStep.addAction(Actions.sequence(delay9,action2,delay2,action9));
			bigMapButton.addAction(Actions.sequence(delay10,action3,delay3,action10));
			bigMap1.addAction(Actions.sequence(delay11,action4,delay4,action11));
			bigMap2.addAction(Actions.sequence(delay12,action5,delay5,action12));
			bigMap3.addAction(Actions.sequence(delay13,action6,delay6,action13));
			bigMapParticle.addAction(Actions.sequence(delay14,action7,delay7,action14));
		}
		else
		{
			bigMap.addAction(Actions.sequence(action1,delay1,action8));
			bigMapStep.addAction(Actions.sequence(action2,delay2,action9));
			bigMapButton.addAction(Actions.sequence(action3,delay3,action10));
			bigMap1.addAction(Actions.sequence(action4,delay4,action11));
			bigMap2.addAction(Actions.sequence(action5,delay5,action12));
			bigMap3.addAction(Actions.sequence(action6,delay6,action13));
			bigMapParticle.addAction(Actions.sequence(action7,delay7,action14));
		}
		
		
	}
	

}

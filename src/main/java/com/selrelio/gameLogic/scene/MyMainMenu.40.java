package com.selrelio.gameLogic.scene;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.TVBigMapPlace;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class MyMainMenu extends GScreen {

	public static int saleID = 0;
	public static Map<Integer, TVBigMapPlace> TVbigMapPlaceXY = new TreeMap<Integer, TVBigMapPlace>();
	/**
	 * Rebuilds the focus-point list for the given menu id and puts the cursor at point beginID.
	 * position_arr must already exist: the null check only guards clear(), and every add() needs
	 * the list.
	 */
	public static void initPositionArr(int mainMenuID){
		//---------------初始化位置
		if (MyTvSwitch.position_arr != null) {
			MyTvSwitch.position_arr.clear();
		}
		
		MyTvSwitch.isOnlyButton = false;
		
		switch (mainMenuID) {
		case 0:
			if(saleID != 0){
				MyTvSwitch.beginID = 0;
			}
			else{
				MyTvSwitch.beginID = 0;
			}
			MyTvSwitch.position_arr.add(new Point(211,442));
			MyTvSwitch.position_arr.add(new Point(411,442));
			if(MySwitch.is61Activity){
				MyTvSwitch.position_arr.add(new Point(265,440));
			}
			// Points added under a flag shift the indices of every later point, so a beginID by
			// position depends on which flags are on.
			if(MySwitch.isNotice){
				MyTvSwitch.position_arr.add(new Point(595,440));
			}
			MyTvSwitch.position_arr.add(new Point(585, 440));
			MyTvSwitch.position_arr.add(new Point(55,440));

			break;
		case 1:
			MyTvSwitch.position_arr.add(new Point(790,30));
			if(MyTvSwitch.isHaveShop){
			}
			for(int i=0;i<28;i++){
				// Needs TVbigMapPlaceXY entries for keys 0 to 27; a missing key returns null and
				// throws here. Each map place is shifted 40 right and 15 down.
				MyTvSwitch.position_arr.add(new Point(40+TVbigMapPlaceXY.get(i).getX(), TVbigMapPlaceXY.get(i).getY()+15));
			}
			MyTvSwitch.position_arr.add(new Point(319,450));
			MyTvSwitch.position_arr.add(new Point(428,450));
			// These two points only exist with a shop, so the index of the last point moves from
			// 31 to 33.
			if(MyTvSwitch.isHaveShop){
				MyTvSwitch.position_arr.add(new Point(558,440));
				MyTvSwitch.position_arr.add(new Point(646,450));
			}
			MyTvSwitch.position_arr.add(new Point(717,450));
			
			// mapBeginID is not checked here; the clamp below limits it to the list size.
			MyTvSwitch.beginID = MyTvSwitch.mapBeginID;
			break;
		case 2:
			MyTvSwitch.position_arr.add(new Point(790,30));
			if(saleID != 0){
			}
			MyTvSwitch.position_arr.add(new Point(757,154));
			MyTvSwitch.position_arr.add(new Point(757,230));
			MyTvSwitch.position_arr.add(new Point(757,306));
			MyTvSwitch.position_arr.add(new Point(757,382));
			MyTvSwitch.position_arr.add(new Point(100,440));
			MyTvSwitch.position_arr.add(new Point(208,440));
			MyTvSwitch.position_arr.add(new Point(710,440));
			MyTvSwitch.position_arr.add(new Point(745,105));
			// Starts on the last point added, (745,105), at index 8.
			MyTvSwitch.beginID = MyTvSwitch.position_arr.size()-1;
			break;
		case 3:
			MyTvSwitch.beginID = 5;
			MyTvSwitch.position_arr.add(new Point(790,30));
			MyTvSwitch.position_arr.add(new Point(426,405));
			break;
		case 4:
			MyTvSwitch.position_arr.add(new Point(790,30));
			MyTvSwitch.position_arr.add(new Point(740,135));
			MyTvSwitch.position_arr.add(new Point(390,293));
			MyTvSwitch.position_arr.add(new Point(47,408));
			MyTvSwitch.position_arr.add(new Point(105,408));
			MyTvSwitch.position_arr.add(new Point(192,408));
			MyTvSwitch.position_arr.add(new Point(276,408));
			MyTvSwitch.position_arr.add(new Point(360,408));
			MyTvSwitch.position_arr.add(new Point(446,408));
			MyTvSwitch.position_arr.add(new Point(509,408));
			MyTvSwitch.position_arr.add(new Point(632,408));
			MyTvSwitch.position_arr.add(new Point(750,408));
			// With 12 points this is index 5, the point (192,408).
			MyTvSwitch.beginID = MyTvSwitch.position_arr.size()-7;
			break;
		case 5:
			MyTvSwitch.beginID = 1;
			MyTvSwitch.position_arr.clear();
			MyTvSwitch.position_arr.add(new Point(790,30));
			MyTvSwitch.position_arr.add(new Point(133,425));
			MyTvSwitch.position_arr.add(new Point(330,425));
			MyTvSwitch.position_arr.add(new Point(536,425));
			break;
		case 6:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(740,92));
			MyTvSwitch.position_arr.add(new Point(740,140));
			MyTvSwitch.position_arr.add(new Point(740,200));
			MyTvSwitch.position_arr.add(new Point(740,260));
			MyTvSwitch.position_arr.add(new Point(740,320));
			MyTvSwitch.position_arr.add(new Point(740,380));
			break;
		case 7:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(268,83));
			MyTvSwitch.position_arr.add(new Point(517,83));
			MyTvSwitch.position_arr.add(new Point(526,387));
			MyTvSwitch.position_arr.add(new Point(652,387));
			break;
		case 8:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(267,166));
			MyTvSwitch.position_arr.add(new Point(377,166));
			MyTvSwitch.position_arr.add(new Point(487,166));
			MyTvSwitch.position_arr.add(new Point(597,166));
			MyTvSwitch.position_arr.add(new Point(267,266));
			MyTvSwitch.position_arr.add(new Point(377,266));
			MyTvSwitch.position_arr.add(new Point(487,266));
			MyTvSwitch.position_arr.add(new Point(597,266));
			MyTvSwitch.position_arr.add(new Point(426,395));
			break;
		case 9:
			MyTvSwitch.beginID = 1;
			MyTvSwitch.position_arr.add(new Point(426,180));
			MyTvSwitch.position_arr.add(new Point(426,328));
			MyTvSwitch.position_arr.add(new Point(426,395));
			break;
		case 10:
			MyTvSwitch.beginID = 5;
			// Only clears the flag; this menu gets no focus points.
			if(isLibao2){
				isLibao2 = false;
			}
			break;
		case 11:
			MyTvSwitch.beginID = 5;
			MyTvSwitch.position_arr.add(new Point(790,30));
			MyTvSwitch.position_arr.add(new Point(740,231));
			MyTvSwitch.position_arr.add(new Point(740,434));
			break;
		case 13:
			MyTvSwitch.beginID = 5;
			MyTvSwitch.position_arr.add(new Point(790,30));
			MyTvSwitch.position_arr.add(new Point(120,330));
			MyTvSwitch.position_arr.add(new Point(270,330));
			MyTvSwitch.position_arr.add(new Point(420,330));
			MyTvSwitch.position_arr.add(new Point(570,330));
			MyTvSwitch.position_arr.add(new Point(781,123));
			MyTvSwitch.position_arr.add(new Point(806,198));
			break;
		case 14:
			MyTvSwitch.beginID = 1;
			MyTvSwitch.position_arr.add(new Point(230,420));
			MyTvSwitch.position_arr.add(new Point(445,420));
			MyTvSwitch.position_arr.add(new Point(650,420));
			break;
		case 22:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(430,380));
			MyTvSwitch.position_arr.add(new Point(705,95));
			break;
		case 23:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(348,295));
			MyTvSwitch.position_arr.add(new Point(535,295));
			break;
		case 24:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(266,430));
			MyTvSwitch.position_arr.add(new Point(568,430));
			break;
		case 25:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(311,388));
			MyTvSwitch.position_arr.add(new Point(506,388));
			break;
		case 26:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(426,402));
			MyTvSwitch.position_arr.add(new Point(787,31));
			break;
		case 27:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(276,430));
			MyTvSwitch.position_arr.add(new Point(575,430));
			break;
		case 29:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(612,353));
			break;
		case 30:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(430,390));
			break;
		case 31:
			MyTvSwitch.beginID = 0;
			MyTvSwitch.position_arr.add(new Point(440,355));
			break;
		default:
			break;
		}
		
		// 将 beginID 限制在列表范围内
		if(MyTvSwitch.beginID>=MyTvSwitch.position_arr.size()-1)
		{
			MyTvSwitch.beginID = MyTvSwitch.position_arr.size()-1;
		}
		if(MyTvSwitch.beginID<0)
		{
			MyTvSwitch.beginID = 0;
		}
		System.err.println("position_arr:"+MyTvSwitch.position_arr);
		System.err.println("position_arr:"+MyTvSwitch.position_arr.size());
		System.err.println("MyTvSwitch.beginID:"+MyTvSwitch.beginID);

		// Ids that add no point (10, and any id without a case) leave the list empty, so get(0)
		// throws IndexOutOfBoundsException here.
		MyTvSwitch.xTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getX();
		MyTvSwitch.yTV = MyTvSwitch.position_arr.get(MyTvSwitch.beginID).getY();
		
		// Runs after xTV/yTV hold the starting point.
		handMove();
	
	}
    /**
     * 先根据y坐标排序,若y相同则根据x坐标进行排序
     */
    class ComparatorPoint implements Comparator<Point> {
        public int compare(Point arg0, Point arg1) {
        	
        	int flag = 0;
            if (arg0.getY() > arg1.getY()) {

            	flag = 1;
            }
            else if (arg0.getY() < arg1.getY()) {
            	flag = -1;
            }
            else{
            	if (arg0.getX() > arg1.getX()) {

                	flag = 1;
                }
                else if (arg0.getX() < arg1.getX()) {
                	flag = -1;
                }

            }

            return flag;

        }

    }
    /**
     * 先根据x坐标排序,若x相同则根据y坐标进行排序
     */
    class ComparatorPointX implements Comparator<Point> {
        public int compare(Point arg0, Point arg1) {
        	
        	int flag = 0;
            if (arg0.getX() > arg1.getX()) {

            	flag = 1;
            }
            else if (arg0.getX() < arg1.getX()) {
            	flag = -1;
            }
            else{
            	if (arg0.getY() > arg1.getY()) {

                	flag = 1;
                }
                else if (arg0.getY() < arg1.getY()) {
                	flag = -1;
                }

            }

            return flag;

        }

    }
    /**
     * 坐标排序
     */
    public void sortCoordinateA(ArrayList<Point> arrCoordinate) {

        ComparatorPoint comP = new ComparatorPoint();

        // Sorts the caller's list in place. Collections.sort is stable, so equal points keep their
        // order.
        Collections.sort(arrCoordinate, comP);

        for (int i = 0; i < arrCoordinate.size(); i++) {

            System.out.println("position: " + arrCoordinate.get(i).getX()
                    + "," + (arrCoordinate.get(i).getY()));

        }
    }
    public static boolean isLibao2 = false;
    
    /**
     * A mutable point. equals is not overridden, so list lookups compare by identity.
     */
    public static class Point {

        float x;

        float y;

        public Point(float x, float y) {

            this.x = x;

            this.y = y;

        }

        public void setPoint(float x, float y) {

            this.x = x;

            this.y = y;

        }

        public float getX() {

            return this.x;

        }

        public float getY() {

            return this.y;

        }

        public void setX(float x) {

            this.x = x;

        }

        public void setY(float y) {

            this.y = y;

        }

    }

}

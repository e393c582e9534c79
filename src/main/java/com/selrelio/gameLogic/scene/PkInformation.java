/*
 * Holds one versus-match record: the opponent's name, score and length, this player's score and
 * length, a win flag, a result flag, a winRward value, a headId, a waitTime and a point in time
 * stored as separate month, day, hour, minute and second numbers. Each field has a plain getter
 * and setter. The public constructor fills all fifteen fields at once, and the private one leaves
 * them at their defaults for the save loader to set.
 */
package com.selrelio.gameLogic.scene;

public class PkInformation {

	private String  opName;
	/**
	 * The accessors for this flag are isWin() and setWin(), so bean-style tools see a property
	 * called win, not isWin.
	 */
	private boolean isWin;
	private int     opScore;
	private int     opLength;
	private int     headId;
	private int 	winRward;
	/**
	 * Same naming as isWin: the accessors isResult() and setResult() expose a property called
	 * result.
	 */
	private boolean isResult;
	private int     myScore;
	private int     myLength;
	/**
	 * month through second form the timestamp with no year field, and no setter or constructor
	 * checks their ranges.
	 */
	private int     month;
	private int     day;
	private int     hour;
	private int     min;
	private int     second;
	private int     waitTime;
	public String getOpName() {
		return opName;
	}
	public void setOpName(String opName) {
		this.opName = opName;
	}
	public boolean isWin() {
		return isWin;
	}
	public void setWin(boolean isWin) {
		this.isWin = isWin;
	}
	public int getOpScore() {
		return opScore;
	}
	public void setOpScore(int opScore) {
		this.opScore = opScore;
	}
	public int getOpLength() {
		return opLength;
	}
	public void setOpLength(int opLength) {
		this.opLength = opLength;
	}
	public int getHeadId() {
		return headId;
	}
	public void setHeadId(int headId) {
		this.headId = headId;
	}
	public int getWinRward() {
		return winRward;
	}
	public void setWinRward(int winRward) {
		this.winRward = winRward;
	}
	public boolean isResult() {
		return isResult;
	}
	public void setResult(boolean isResult) {
		this.isResult = isResult;
	}
	public int getMyScore() {
		return myScore;
	}
	public void setMyScore(int myScore) {
		this.myScore = myScore;
	}
	public int getMyLength() {
		return myLength;
	}
	public void setMyLength(int myLength) {
		this.myLength = myLength;
	}
	public int getMonth() {
		return month;
	}
	public void setMonth(int month) {
		this.month = month;
	}
	public int getDay() {
		return day;
	}
	public void setDay(int day) {
		this.day = day;
	}
	public int getHour() {
		return hour;
	}
	public void setHour(int hour) {
		this.hour = hour;
	}
	public int getMin() {
		return min;
	}
	public void setMin(int min) {
		this.min = min;
	}
	public int getSecond() {
		return second;
	}
	public void setSecond(int second) {
		this.second = second;
	}
	public int getWaitTime() {
		return waitTime;
	}
	public void setWaitTime(int waitTime) {
		this.waitTime = waitTime;
	}
	/** For the save: libGDX Json builds a record this way, then sets its fields. */
	private PkInformation() {
	}
	/**
	 * Parameters come in the same order as the fields are declared; many are neighbouring ints, so
	 * two swapped arguments still compile and fill the wrong fields.
	 */
	public PkInformation(String opName, boolean isWin, int opScore,
			int opLength, int headId,int winRward, boolean isResult,int myScore,int myLength,int month,int day,int hour,int min,int second,int waitTime) {
		this.opName = opName;
		this.isWin = isWin;
		this.opScore = opScore;
		this.opLength = opLength;
		this.headId = headId;
		this.winRward = winRward;
		this.isResult = isResult;
		this.myScore = myScore;
		this.myLength = myLength;
		this.month = month;
		this.day = day;
		this.hour = hour;
		this.min = min;
		this.second = second;
		this.waitTime = waitTime;
	}
	
}

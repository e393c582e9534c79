/*
 * Counts a Clock down on its own thread, one unit per sleep, and writes the remaining time back
 * into the clock's minutes, seconds and hundredths so other code can read them. A clock built with
 * three values ticks in hundredths every 10 ms; one built with two ticks in seconds every 1000 ms.
 * On reaching zero the count restarts from loopTime seconds: the hundredths mode calls timeUp,
 * while the seconds mode raises game power by one up to 5 and sets MyMainMenu.powerAdd. setStop
 * pauses counting without ending the thread.
 */
package com.selrelio.gameLogic;

import com.selrelio.gameLogic.scene.MyMainMenu;

public class TimeCount implements Runnable{
    private Clock clock;//定义一个时间对象
    private int sleepTime;//睡眠时间
    private long time;//剩余总时间
    private long loopTime;
    private boolean stop;//是否停止

    public TimeCount(Clock clock, long loopTime){
        this.clock = clock;
        if(!this.clock.isMilli()){
            time = clock.getMin()*60+clock.getSecond();
            setSleepTime(1000);
        }else{
            // Total in hundredths: Clock(1, 30, 50) gives 6000 + 3000 + 50 = 9050.
            time = clock.getMin()*60*100+clock.getSecond()*100+clock.getMillisecond();
            setSleepTime(10);
        }
        stop = false;
        setLoopTime(loopTime);
    }

    @Override
    public void run() {
        // The loop has no exit; an interrupt only prints its stack trace and the next sleep
        // follows.
        while (true) {
            try {
                Thread.sleep(sleepTime);
                if (!stop) {
                    time--;
                    if (clock.isMilli()) {
                        // Splitting 9049 gives 9049/100/60 = 1 minute, 90 % 60 = 30 seconds and 49
                        // hundredths.
                        clock.setMin((int)(time / 100 / 60) % 60);
                        clock.setSecond((int)(time) / 100 % 60);
                        clock
                                .setMillisecond((int)(time) % 100);
                        if (time <= 0) {
                            timeUp();
                            // loopTime is in seconds, so it is scaled to hundredths here.
                            time = loopTime * 100;
                        }
                    } else {
                        clock.setMin((int)(time / 60) % 60);
                        clock.setSecond((int)(time) % 60);
                        if (time <= 0) {
                            time = loopTime;
                            if (MyData.gameData.getPower() < 5) {
                                MyData.gameData.setPower(MyData.gameData.getPower() + 1);
                            }
                            MyMainMenu.powerAdd = true;
                        }
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Empty hook run each time the hundredths count reaches zero; a subclass can override it.
     */
    public void timeUp() {
    }

    public int getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(int sleepTime) {
        this.sleepTime = sleepTime;
    }


    public long getLoopTime() {
        return loopTime;
    }

    public void setLoopTime(long loopTime) {
        this.loopTime = loopTime;
    }

    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public boolean isStop() {
        return stop;
    }

    public Clock getClock() {
        return clock;
    }

    public static class Clock {
        private int min;// 分
        private int second;// 秒
        private int millisecond;// 毫秒
        private boolean isMilli;// 是否是毫秒显示

        /**
         * Leaves isMilli false and millisecond 0, which selects the seconds mode.
         */
        public Clock(int min, int seconds) {
            this.min = min;
            this.second = seconds;
        }

        public Clock(int min, int seconds, int millisecond) {
            this.min = min;
            this.second = seconds;
            this.millisecond = millisecond;
            isMilli = true;
        }

        public boolean isMilli() {
            return isMilli;
        }

        public void setMilli(boolean isMilli) {
            this.isMilli = isMilli;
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

        public void setSecond(int seconds) {
            second = seconds;
        }

        public int getMillisecond() {
            return millisecond;
        }

        public void setMillisecond(int millisecond) {
            this.millisecond = millisecond;
        }



    }
}

/*
 * One sample of a graph series: a value, its timestamp as millis and as text, and an aggregate
 * count, min and max. Count defaults to 1, and min and max to -1, whenever a constructor is not
 * given them, so -1 there means no value was supplied.
 */
package Cav.ML.Utility.fetch.resJson;

public class SampleData {
    double graphVal;
    long timeStampMillis;
    String timeStampStr;
    double count=1;
    double min=-1;
    double max=-1;

    public SampleData(double graphVal, long timeStampMillis, String timeStampStr) {
        this.graphVal = graphVal;
        this.timeStampMillis = timeStampMillis;
        this.timeStampStr = timeStampStr;
        this.count=1;
        this.min=-1;
        this.max=-1;
    }

    /**
     * Keeps the supplied count but leaves min and max at -1.
     */
    public SampleData(double graphVal, long timeStampMillis, String timeStampStr,double count) {
        this.graphVal = graphVal;
        this.timeStampMillis = timeStampMillis;
        this.timeStampStr = timeStampStr;
        this.count=count;
        this.min=-1;
        this.max=-1;
    }
    public SampleData(double graphVal, long timeStampMillis, String timeStampStr,double count,double min,double max) {
        this.graphVal = graphVal;
        this.timeStampMillis = timeStampMillis;
        this.timeStampStr = timeStampStr;
        this.count=count;
        this.min=min;
        this.max=max;
    }
    /**
     * The fifth argument is max, not min: (v, t, s, 3, 9) sets max to 9 and leaves min at -1. The
     * six-argument form takes min before max.
     */
    public SampleData(double graphVal, long timeStampMillis, String timeStampStr,double count,double max) {
        this.graphVal = graphVal;
        this.timeStampMillis = timeStampMillis;
        this.timeStampStr = timeStampStr;
        this.count=count;
        min=-1;
        this.max=max;
    }
    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public double getGraphVal() {
        return graphVal;
    }

    public void setGraphVal(double graphVal) {
        this.graphVal = graphVal;
    }

    public long getTimeStampMillis() {
        return timeStampMillis;
    }

    public void setTimeStampMillis(long timeStampMillis) {
        this.timeStampMillis = timeStampMillis;
    }

    public String getTimeStampStr() {
        return timeStampStr;
    }

    public void setTimeStampStr(String timeStampStr) {
        this.timeStampStr = timeStampStr;
    }

    public double getMin() {
        return min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return max;
    }

    public void setMax(double max) {
        this.max = max;
    }
}

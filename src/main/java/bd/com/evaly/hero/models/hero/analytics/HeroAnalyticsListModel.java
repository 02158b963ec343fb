/*
 * Groups four HeroAnalyticsModel snapshots for today, this week, this month and total. Gson maps
 * each from its JSON key, and each has a getter and setter. A key absent from the JSON leaves its
 * field null, so a caller must check before reading counts from it.
 */
package bd.com.evaly.hero.models.hero.analytics;

import com.google.gson.annotations.SerializedName;

public class HeroAnalyticsListModel {

    @SerializedName("this_month")
    private HeroAnalyticsModel thisMonth;

    @SerializedName("total")
    private HeroAnalyticsModel total;

    @SerializedName("this_week")
    private HeroAnalyticsModel thisWeek;

    @SerializedName("today")
    private HeroAnalyticsModel today;

    public void setTotal(HeroAnalyticsModel total) {
        this.total = total;
    }

    public HeroAnalyticsModel getTotal() {
        return total;
    }

    public void setThisMonth(HeroAnalyticsModel thisMonth) {
        this.thisMonth = thisMonth;
    }

    public HeroAnalyticsModel getThisMonth() {
        return thisMonth;
    }

    public void setToday(HeroAnalyticsModel today) {
        this.today = today;
    }

    public HeroAnalyticsModel getToday() {
        return today;
    }

    public void setThisWeek(HeroAnalyticsModel thisWeek) {
        this.thisWeek = thisWeek;
    }

    public HeroAnalyticsModel getThisWeek() {
        return thisWeek;
    }

    /**
     * The header reads HeroAnalyticsModel, and each period prints inline through
     * HeroAnalyticsModel.toString.
     */
    @Override
    public String toString() {
        return
                "HeroAnalyticsModel{" +
                        "total = '" + total + '\'' +
                        ",this_month = '" + thisMonth + '\'' +
                        ",today = '" + today + '\'' +
                        ",this_week = '" + thisWeek + '\'' +
                        "}";
    }
}

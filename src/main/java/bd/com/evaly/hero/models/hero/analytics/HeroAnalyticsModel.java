/*
 * Gson-mapped delivery statistics for one period: a date string, ongoing, canceled and delivered
 * counts as ints, and earned, paid and due amounts as doubles. Missing keys leave 0 or 0.0 for
 * numbers and null for date. Nothing is derived here, so due is kept as received rather than
 * computed from earned and paid.
 */
package bd.com.evaly.hero.models.hero.analytics;

import com.google.gson.annotations.SerializedName;

public class HeroAnalyticsModel {

    @SerializedName("date")
    private String date;

    @SerializedName("ongoing")
    private int onGoing;

    /**
     * Amounts are doubles, so sums can show rounding; for example, 0.1 + 0.2 prints
     * 0.30000000000000004.
     */
    @SerializedName("earned")
    private double earned;

    /**
     * Spelled cancelled in Java but read from canceled in JSON, so renaming the field keeps
     * mapping intact as long as the annotation stays.
     */
    @SerializedName("canceled")
    private int cancelled;

    @SerializedName("delivered")
    private int delivered;

    @SerializedName("paid")
    private double paid;

    @SerializedName("due")
    private double due;

    public double getPaid() {
        return paid;
    }

    public void setPaid(double paid) {
        this.paid = paid;
    }

    public double getDue() {
        return due;
    }

    public void setDue(double due) {
        this.due = due;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getOnGoing() {
        return onGoing;
    }

    public void setOnGoing(int onGoing) {
        this.onGoing = onGoing;
    }

    public double getEarned() {
        return earned;
    }

    public void setEarned(double earned) {
        this.earned = earned;
    }

    @Override
    public String toString() {
        return "HeroAnalyticsModel{" +
                "date='" + date + '\'' +
                ", onGoing=" + onGoing +
                ", earned=" + earned +
                ", cancelled=" + cancelled +
                ", delivered=" + delivered +
                ", paid=" + paid +
                ", due=" + due +
                '}';
    }

    public int getCancelled() {
        return cancelled;
    }

    public void setCancelled(int cancelled) {
        this.cancelled = cancelled;
    }

    public int getDelivered() {
        return delivered;
    }

    public void setDelivered(int delivered) {
        this.delivered = delivered;
    }
}

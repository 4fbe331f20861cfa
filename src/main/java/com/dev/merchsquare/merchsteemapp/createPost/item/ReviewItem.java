/*
 * Holds one product review as a serializable value whose fields are mapped to JSON keys through
 * Gson annotations. It carries two integer ratings, a score, extra detail text, pros, cons,
 * questions and an optional sale price with its currency. Callers fill it through the setters or
 * the four-argument constructor and read it back through the getters. setSellPrice also switches
 * the sell flag on when a positive price arrives, and getPriceWithCurrency turns the currency and
 * price into display text.
 */
package com.dev.merchsquare.merchsteemapp.createPost.item;

import com.dev.merchsquare.merchsteemapp.Constant;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewItem implements Serializable {

    @SerializedName("prod_quality")
    @Expose
    private int answer1;

    @SerializedName("prod_priceReview")
    @Expose
    private int answer2;

    @SerializedName("prod_score")
    @Expose
    private double score;

    @SerializedName("prod_extra")
    @Expose
    private String detailExtra;

    @SerializedName("cons1")
    @Expose
    private String cons1;
    @SerializedName("cons2")
    @Expose
    private String cons2;
    @SerializedName("cons3")
    @Expose
    private String cons3;
    @SerializedName("pros1")
    @Expose
    private String pros1;
    @SerializedName("pros2")
    @Expose
    private String pros2;
    @SerializedName("pros3")
    @Expose
    private String pros3;
    @SerializedName("question1")
    @Expose
    private String question1;
    @SerializedName("question2")
    @Expose
    private String question2;
    private String answer1AsString;


    /**
     * Leaves the ratings, score and sale price at zero, pros and cons at empty strings, the
     * currency at USD and the sell flag false.
     */
    public ReviewItem() {
    }

    /**
     * Sets only the two ratings, the score and the extra detail; pros, cons and the sale fields
     * keep their field initialisers.
     */
    public ReviewItem(final int answer1, final int answer2, final double score, final String detailExtra) {
        super();
        this.answer1 = answer1;
        this.answer2 = answer2;
        this.score = score;
        this.detailExtra = detailExtra;
    }

    public void setAnswer1(final int answer1) {
        this.answer1 = answer1;
    }

    public void setAnswer2(final int answer2) {
        this.answer2 = answer2;
    }

    public void setScore(final double score) {
        this.score = score;
    }

    public int getAnswer1() {
        return answer1;
    }

    public int getAnswer2() {
        return answer2;
    }

    public double getScore() {
        return score;
    }

    /**
     * Starts as an empty string rather than null, so Gson, which omits null fields by default,
     * still writes this key for a fresh item.
     */
    @SerializedName("prod_pros")
    @Expose
    private String pros = "";

    @SerializedName("prod_cons")
    @Expose
    private String cons = "";

    public void setPros(final String pros) {
        this.pros = pros;
    }

    public void setCons(final String cons) {
        this.cons = cons;
    }

    public String getPros() {
        return pros;
    }

    public String getCons() {
        return cons;
    }

    /**
     * Defaults to USD, paired with a sellPrice of 0, so getPriceWithCurrency always has a currency
     * to format.
     */
    @SerializedName("prod_sell_currency")
    @Expose
    private String sellCurrency = "USD";
    @SerializedName("prod_sell_price")
    @Expose
    private double sellPrice = 0;

    private boolean isSell = false;

    /**
     * A price above zero sets isSell to true, while zero or a negative price leaves the flag as it
     * was: setSellPrice(12.5) makes isSell() true, and a later setSellPrice(0) keeps it true.
     */
    public void setSellPrice(final double sellPrice) {
        this.sellPrice = sellPrice;

        if (sellPrice > 0) isSell = true;
    }

    public void setSellCurrency(final String sellCurrency) {
        this.sellCurrency = sellCurrency;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public String getSellCurrency() {
        return sellCurrency;
    }

    public boolean isSell() {
        return isSell;
    }

    public void setSell(final boolean sell) {
        isSell = sell;
    }

    private String priceWithCurrency;

    /**
     * While priceWithCurrency is null, the text is rebuilt from the current sellCurrency and
     * sellPrice on every call, so it follows the latest setter values.
     */
    public String getPriceWithCurrency() {
        return priceWithCurrency == null ? Constant.getCurrencyAndPrice(sellCurrency, sellPrice) :
                priceWithCurrency;
    }

    /**
     * Text form of the first rating, stored apart from the int answer1; setAnswer1 does not update
     * it.
     */
    public void setAnswer1AsString(String answer1AsString) {
        this.answer1AsString = answer1AsString;
    }

    public String getAnswer1AsString(){
        return answer1AsString;
    }
}

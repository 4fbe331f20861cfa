/*
 * Holds one transaction history row as a title, an amount and a date kept as a ready-made string.
 * Values come from the three-argument constructor or the setters, and the getters return them
 * unchanged. Nothing parses or orders the date.
 */
package com.dev.merchsquare.merchsteemapp.profile.item;

public class TransacHistoryItem {
    private String title;
    private double amountOfMoney;
    private String date;

    public TransacHistoryItem() {
    }

    /**
     * The argument order is title, date, amount, which differs from the field order.
     */
    public TransacHistoryItem(String title, String date, double amountOfMoney) {
        this.title = title;
        this.date = date;
        this.amountOfMoney = amountOfMoney;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAmountOfMoney(double amountOfMoney) {
        this.amountOfMoney = amountOfMoney;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public double getAmountOfMoney() {
        return amountOfMoney;
    }

    public String getDate() {
        return date;
    }
}

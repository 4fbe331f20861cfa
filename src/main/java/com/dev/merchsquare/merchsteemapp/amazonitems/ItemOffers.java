/*
 * Gson model of the offer part of a product record, nested as Offers, then Offer, then
 * OfferListing, then Price, then Amount, each level read through its getter. ItemOffers also
 * carries the TotalOffers count, which defaults to 0 when the key is absent. Every nested class is
 * a non-static inner class, so each instance belongs to an instance of the class enclosing it.
 */
package com.dev.merchsquare.merchsteemapp.amazonitems;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemOffers implements Serializable
{
    @Expose
    @SerializedName("TotalOffers")
    private int totalOffers;

    @Expose
    @SerializedName("Offer")
    private Offer offer;

    public int getTotalOffers()
    {
        return totalOffers;
    }

    public void setTotalOffers(int totalOffers) {
        this.totalOffers = totalOffers;
    }

    public Offer getOffer() {
        return offer;
    }

    public void setOffer(Offer offer) {
        this.offer = offer;
    }


    public class Offer implements Serializable{

        @Expose
        @SerializedName("OfferListing")
        private OfferListing offerListing;

        public OfferListing getOfferListing() {
            return offerListing;
        }

        public void setOfferListing(OfferListing offerListing) {
            this.offerListing = offerListing;
        }
    }//end class


  public class OfferListing implements Serializable
    {
        @SerializedName("Price")
        private ItemPrice price;

        public ItemPrice getPrice() {
            return price;
        }

        public void setPrice(ItemPrice price) {
            this.price = price;
        }


        public class ItemPrice implements Serializable{

            @Expose
            @SerializedName("Amount")
            private double amount;

            /**
             * Amount is kept as received and divided by 100 only on read, e.g. a stored 1999
             * returns 19.99; setAmount takes the undivided value, so setAmount(x) then getAmount()
             * gives x / 100.
             */
            public double getAmount() {
                return amount / 100;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }//end class
    }//end class

}//end class

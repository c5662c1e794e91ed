/*
 * Holds a card's number as text and its price as a double; when unset, the price reads 0 and the
 * number null.
 */
package com.alratix.common.model;

public class TestCardModel {

    private String cardNumber;
    private double cardPrice;


    public String getCardNumber() {
        return cardNumber;
    }

    public double getCardPrice() {
        return cardPrice;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardPrice(double cardPrice) {
        this.cardPrice = cardPrice;
    }

}

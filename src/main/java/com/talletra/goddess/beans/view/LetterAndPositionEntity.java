/*
 * Pairs a letter string with an int position, either through the two-argument constructor or
 * through setters; the no-argument constructor leaves letter null and position 0.
 */
package com.talletra.goddess.beans.view;

public class LetterAndPositionEntity {
    private String letter;
    private int position;

    public String getLetter() {
        return letter;
    }

    public int getPosition() {
        return position;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public LetterAndPositionEntity(String letter, int position) {
        this.letter = letter;
        this.position = position;
    }

    public LetterAndPositionEntity() {
    }
}

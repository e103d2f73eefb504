/*
 * Picks one of eighty fixed arithmetic statements at random when constructed and records whether
 * it is true, for a game that asks the player to judge it. The constructor draws a single index,
 * and a chain of equality tests maps that index to a formula string and its truth flag. There is
 * no other method or shared state, so each new Problem is an independent draw.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.mathgame;

import com.badlogic.gdx.math.MathUtils;

/**
 * Nothing in this class writes the fields after the constructor, so a new question means
 * constructing a new Problem.
 */
public class Problem {
    /**
     * Display text in the form 'a op b = c', with spaces around the operator and the equals sign;
     * the operators are +, x, - and /. It has no access modifier, so code in the same package
     * reads it directly.
     */
    String problemFormula;
    /**
     * True when the result in problemFormula is the real result of the operation, false otherwise;
     * for example '3 + 5 = 8' is true and '3 + 5 = 9' is false.
     */
    boolean correctAnswer;

    public Problem() {
        //Produces a new maths problem formula (text format) and states whether the problem is correct / incorrect
        int rand = MathUtils.random(0, 79);

        // MathUtils.random(0, 79) includes both ends, so rand takes one of 80 values and exactly
        // one test below matches, which sets both fields. Indices come in blocks of twenty per
        // operator: 0 to 19 addition, 20 to 39 multiplication, 40 to 59 subtraction and 60 to 79
        // division. Within each block the first ten are true and the last ten false, so half of
        // all draws are true; rand 37, for example, gives '8 x 4 = 36' with correctAnswer false.
        if (rand == 0) {problemFormula = "1 + 1 = 2"; correctAnswer = true;}
        if (rand == 1) {problemFormula = "3 + 5 = 8"; correctAnswer = true;}
        if (rand == 2) {problemFormula = "4 + 6 = 10"; correctAnswer = true;}
        if (rand == 3) {problemFormula = "6 + 3 = 9"; correctAnswer = true;}
        if (rand == 4) {problemFormula = "7 + 1 = 8"; correctAnswer = true;}
        if (rand == 5) {problemFormula = "8 + 5 = 13"; correctAnswer = true;}
        if (rand == 6) {problemFormula = "9 + 6 = 15"; correctAnswer = true;}
        if (rand == 7) {problemFormula = "2 + 3 = 5"; correctAnswer = true;}
        if (rand == 8) {problemFormula = "9 + 7 = 16"; correctAnswer = true;}
        if (rand == 9) {problemFormula = "4 + 3 = 7"; correctAnswer = true;}
        // From here to index 19 the stated sums are wrong: 6 + 7 is 13, not 14.
        if (rand == 10) {problemFormula = "6 + 7 = 14"; correctAnswer = false;}
        if (rand == 11) {problemFormula = "3 + 5 = 9"; correctAnswer = false;}
        if (rand == 12) {problemFormula = "1 + 3 = 5"; correctAnswer = false;}
        if (rand == 13) {problemFormula = "7 + 9 = 18"; correctAnswer = false;}
        if (rand == 14) {problemFormula = "2 + 3 = 1"; correctAnswer = false;}
        if (rand == 15) {problemFormula = "3 + 3 = 9"; correctAnswer = false;}
        if (rand == 16) {problemFormula = "4 + 6 = 24"; correctAnswer = false;}
        if (rand == 17) {problemFormula = "6 + 5 = 1"; correctAnswer = false;}
        if (rand == 18) {problemFormula = "6 + 3 = 8"; correctAnswer = false;}
        if (rand == 19) {problemFormula = "6 + 2 = 3"; correctAnswer = false;}

        // The multiplication block writes 'x' rather than '*' in the text.
        if (rand == 20) {problemFormula = "1 x 1 = 1"; correctAnswer = true;}
        if (rand == 21) {problemFormula = "3 x 1 = 3"; correctAnswer = true;}
        if (rand == 22) {problemFormula = "6 x 4 = 24"; correctAnswer = true;}
        if (rand == 23) {problemFormula = "3 x 3 = 9"; correctAnswer = true;}
        if (rand == 24) {problemFormula = "2 x 4 = 8"; correctAnswer = true;}
        if (rand == 25) {problemFormula = "5 x 5 = 25"; correctAnswer = true;}
        if (rand == 26) {problemFormula = "6 x 6 = 36"; correctAnswer = true;}
        if (rand == 27) {problemFormula = "3 x 7 = 21"; correctAnswer = true;}
        if (rand == 28) {problemFormula = "8 x 6 = 48"; correctAnswer = true;}
        if (rand == 29) {problemFormula = "9 x 5 = 45"; correctAnswer = true;}
        if (rand == 30) {problemFormula = "3 x 3 = 6"; correctAnswer = false;}
        if (rand == 31) {problemFormula = "1 x 3 = 13"; correctAnswer = false;}
        if (rand == 32) {problemFormula = "2 x 6 = 14"; correctAnswer = false;}
        if (rand == 33) {problemFormula = "4 x 5 = 25"; correctAnswer = false;}
        if (rand == 34) {problemFormula = "6 x 6 = 35"; correctAnswer = false;}
        if (rand == 35) {problemFormula = "7 x 2 = 16"; correctAnswer = false;}
        if (rand == 36) {problemFormula = "9 x 9 = 82"; correctAnswer = false;}
        if (rand == 37) {problemFormula = "8 x 4 = 36"; correctAnswer = false;}
        if (rand == 38) {problemFormula = "7 x 7 = 48"; correctAnswer = false;}
        if (rand == 39) {problemFormula = "1 x 3 = 4"; correctAnswer = false;}

        if (rand == 40) {problemFormula = "9 - 3 = 6"; correctAnswer = true;}
        if (rand == 41) {problemFormula = "9 - 7 = 2"; correctAnswer = true;}
        if (rand == 42) {problemFormula = "9 - 8 = 1"; correctAnswer = true;}
        if (rand == 43) {problemFormula = "8 - 3 = 5"; correctAnswer = true;}
        if (rand == 44) {problemFormula = "8 - 1 = 7"; correctAnswer = true;}
        if (rand == 45) {problemFormula = "6 - 2 = 4"; correctAnswer = true;}
        if (rand == 46) {problemFormula = "4 - 3 = 1"; correctAnswer = true;}
        if (rand == 47) {problemFormula = "4 - 4 = 0"; correctAnswer = true;}
        // Subtraction results can be negative and are shown with a leading minus, so 4 - 6 = -2
        // counts as true.
        if (rand == 48) {problemFormula = "4 - 6 = -2"; correctAnswer = true;}
        if (rand == 49) {problemFormula = "2 - 9 = -7"; correctAnswer = true;}
        if (rand == 50) {problemFormula = "9 - 5 = 3"; correctAnswer = false;}
        if (rand == 51) {problemFormula = "8 - 8 = 8"; correctAnswer = false;}
        if (rand == 52) {problemFormula = "7 - 9 = -3"; correctAnswer = false;}
        if (rand == 53) {problemFormula = "5 - 5 = 1"; correctAnswer = false;}
        if (rand == 54) {problemFormula = "4 - 2 = 1"; correctAnswer = false;}
        if (rand == 55) {problemFormula = "3 - 6 = -2"; correctAnswer = false;}
        if (rand == 56) {problemFormula = "7 - 2 = 3"; correctAnswer = false;}
        if (rand == 57) {problemFormula = "3 - 3 = 6"; correctAnswer = false;}
        if (rand == 58) {problemFormula = "6 - 2 = 3"; correctAnswer = false;}
        if (rand == 59) {problemFormula = "1 - 3 = 2"; correctAnswer = false;}

        // The true half of the division block uses only exact quotients. The false half also
        // includes inexact divisions such as 14 / 6 and 25 / 3, which are false whatever integer
        // is shown.
        if (rand == 60) {problemFormula = "10 / 2 = 5"; correctAnswer = true;}
        if (rand == 61) {problemFormula = "9 / 3 = 3"; correctAnswer = true;}
        if (rand == 62) {problemFormula = "6 / 6 = 1"; correctAnswer = true;}
        if (rand == 63) {problemFormula = "4 / 2 = 2"; correctAnswer = true;}
        if (rand == 64) {problemFormula = "12 / 4 = 3"; correctAnswer = true;}
        if (rand == 65) {problemFormula = "15 / 3 = 5"; correctAnswer = true;}
        if (rand == 66) {problemFormula = "2 / 1 = 2"; correctAnswer = true;}
        if (rand == 67) {problemFormula = "8 / 2 = 4"; correctAnswer = true;}
        if (rand == 68) {problemFormula = "54 / 9 = 6"; correctAnswer = true;}
        if (rand == 69) {problemFormula = "42 / 7 = 6"; correctAnswer = true;}
        // A false entry can reuse the operands of a true one: 42 / 7 is true with 6 at index 69
        // and false with 8 here.
        if (rand == 70) {problemFormula = "42 / 7 = 8"; correctAnswer = false;}
        if (rand == 71) {problemFormula = "12 / 4 = 4"; correctAnswer = false;}
        if (rand == 72) {problemFormula = "14 / 6 = 4"; correctAnswer = false;}
        if (rand == 73) {problemFormula = "9 / 3 = 6"; correctAnswer = false;}
        if (rand == 74) {problemFormula = "25 / 3 = 6"; correctAnswer = false;}
        if (rand == 75) {problemFormula = "33 / 6 = 9"; correctAnswer = false;}
        if (rand == 76) {problemFormula = "99 / 33 = 11"; correctAnswer = false;}
        if (rand == 77) {problemFormula = "100 / 5 = 25"; correctAnswer = false;}
        if (rand == 78) {problemFormula = "20 / 4 = 4"; correctAnswer = false;}
        if (rand == 79) {problemFormula = "49 / 7 = 8"; correctAnswer = false;}
    }
}

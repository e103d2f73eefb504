/*
 * Checks how MathGame handles answers, its per-problem timer and its board layout, and that
 * Problem's formulas match their flags. started builds a game over the whole 800x480 area and acts
 * 5.1 s to get past the intro. Calling toggle on trueButton or falseButton answers the current
 * problem directly, without any input events.
 */
package com.ralbezo.braintraining.fourgamesonescreen.free.mathgame;

import static org.junit.Assert.*;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.ralbezo.braintraining.fourgamesonescreen.free.GlRunner;
import com.ralbezo.braintraining.fourgamesonescreen.free.RecordingResolver;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.Map;

@RunWith(GlRunner.class)
public class MathGameTest {

	static MathGame started() {
		GlRunner.newGame(new RecordingResolver());
		MathGame game = new MathGame(0, 0, 800, 480, true);
		game.newGame();
		GlRunner.act(game, 5.1f);
		return game;
	}

	@Test
	public void aWrongAnswerCostsALifeAndARightOneDoesNot() {
		MathGame game = started();
		Problem asked = game.problem;
		(asked.correctAnswer ? game.trueButton : game.falseButton).toggle();
		assertEquals(5, game.lives);
		assertNotSame(asked, game.problem);
		(game.problem.correctAnswer ? game.falseButton : game.trueButton).toggle();
		assertEquals(4, game.lives);
	}

	@Test
	public void theBlackboardCoversAGameInTheLowerRightQuarter() {
		GlRunner.newGame(new RecordingResolver());
		// The game sits at x=400, but the board is still expected at local position 0,0.
		MathGame game = new MathGame(400, 0, 400, 240, true);
		game.newGame();
		GlRunner.act(game, 5.1f);
		Image board = game.background;
		assertEquals(0, board.getX(), 0);
		assertEquals(0, board.getY(), 0);
	}

	@Test
	public void runningOutOfTimeCostsALifeAndBringsANewProblem() {
		MathGame game = started();
		Problem asked = game.problem;
		// Lives are unchanged at 9.5 s and one is lost by 10.1 s, so the time limit lies between
		// the two. remainingTime then starts again above 9.3.
		GlRunner.act(game, 9.5f);
		assertEquals(5, game.lives);
		GlRunner.act(game, 0.6f);
		assertEquals(4, game.lives);
		assertNotSame(asked, game.problem);
		assertTrue(game.remainingTime > 9.3f);
	}

	@Test
	public void everyFormulaAgreesWithItsFlag() {
		Map<String, Boolean> formulas = new HashMap<String, Boolean>();
		// Draws up to 100000 random problems until 80 distinct formulas have been seen, and the
		// test expects exactly 80 to be reached.
		for (int i = 0; i < 100000 && formulas.size() < 80; i++) {
			Problem problem = new Problem();
			formulas.put(problem.problemFormula, problem.correctAnswer);
		}
		assertEquals(80, formulas.size());
		for (Map.Entry<String, Boolean> formula : formulas.entrySet()) {
			// Tokens 0, 2 and 4 are the numbers, and token 1 is the operator.
			String[] parts = formula.getKey().split(" ");
			int a = Integer.parseInt(parts[0]), b = Integer.parseInt(parts[2]), c = Integer.parseInt(parts[4]);
			boolean holds = parts[1].equals("+") ? a + b == c
					: parts[1].equals("-") ? a - b == c
					: parts[1].equals("x") ? a * b == c
					: b * c == a;
			assertEquals(formula.getKey(), holds, formula.getValue());
		}
	}
}

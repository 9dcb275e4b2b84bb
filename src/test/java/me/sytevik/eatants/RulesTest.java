/*
 * Checks the game's rules against the static Settings tables and a fresh AntsGame whose listener
 * counts bite and crunch events. Settings keeps its tables between tests, so clearTable zeroes
 * them before each one. The game tests drive AntsGame directly through testcol, addlevel, update
 * and testEat and then read its public fields.
 */
package me.sytevik.eatants;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import me.sytevik.framework.FileIO;

public class RulesTest {
	int bites, crunches;
	AntsGame game = new AntsGame(new AntsGame.WorldListener() {
		public void bit() { bites++; }
		public void nam() { crunches++; }
		public void click() { }
	});

	@Before
	public void clearTable() {
		Arrays.fill(Settings.highscores, 0);
		Arrays.fill(Settings.lastlevel, 0);
	}

	@Test
	public void addScoreKeepsOrderTiesAndTen() {
		for (int score = 10; score <= 100; score += 10)
			Settings.addScore(score, score / 10);
		assertArrayEquals(new int[] { 100, 90, 80, 70, 60, 50, 40, 30, 20, 10 }, Settings.highscores);
		assertEquals(0, Settings.lastscore);
		// The new 50 ties with the 50 at index 5 and goes after it, so lastscore is 6, later
		// entries shift down and 10 falls off the end.
		Settings.addScore(50, 77);
		assertEquals(6, Settings.lastscore);
		assertEquals(5, Settings.lastlevel[5]);
		assertEquals(77, Settings.lastlevel[6]);
		assertEquals(20, Settings.highscores[9]);
		// 5 is below every entry of a full table, so lastscore is 10, one past the end, and the
		// table stays unchanged.
		Settings.addScore(5, 1);
		assertEquals(10, Settings.lastscore);
		assertEquals(20, Settings.highscores[9]);
	}

	@Test
	public void loadKeepsWhatWasReadFromAShortOrBadFile() {
		Settings.load(file("false\n50\n2\n70\n"));
		assertFalse(Settings.soundEnabled);
		assertEquals(50, Settings.highscores[0]);
		assertEquals(2, Settings.lastlevel[0]);
		assertEquals(70, Settings.highscores[1]);
		assertEquals(0, Settings.lastlevel[1]);
		// Reading stops at the unparsable "x": only the first score is overwritten, and its level
		// and the later entries keep their earlier values.
		Settings.load(file("true\n40\nx\n60\n"));
		assertTrue(Settings.soundEnabled);
		assertEquals(40, Settings.highscores[0]);
		assertEquals(2, Settings.lastlevel[0]);
		assertEquals(70, Settings.highscores[1]);
	}

	@Test
	public void aKillScoresAndEveryTenthRaisesTheLevelUpToSevenAnts() {
		Ants ant = game.ants.get(0);
		// One kill fires one bite, moves the ant to deants, replaces it with a new ant and scores
		// 6.
		game.testcol(ant.position);
		assertEquals(1, bites);
		assertEquals(1, game.deants.size());
		assertEquals(1, game.ants.size());
		assertFalse(game.ants.contains(ant));
		assertEquals(6, game.score);
		for (int i = 1; i < 10; i++)
			game.addlevel();
		assertEquals(2, game.level);
		assertEquals(2, game.ants.size());
		// By level 9 the ant count has stopped rising at seven.
		for (int i = 10; i < 80; i++)
			game.addlevel();
		assertEquals(9, game.level);
		assertEquals(7, game.ants.size());
	}

	@Test
	public void anAntWalksFromAnEdgeToItsCellAndEatsWhatItCrosses() {
		Ants ant = game.ants.get(0);
		assertTrue(ant.position.x == 0 || ant.position.x == 6.4f || ant.position.y == 0);
		// At 0.02 per step this is at most 100 simulated seconds.
		for (int i = 0; i < 5000 && ant.position.y < ant.targetY; i++)
			game.update(0.02f);
		assertEquals(ant.targetX, ant.position.x, 0.3f);
		game.testEat();
		assertEquals(0, game.pBurger[ant.burgerCol][ant.burgerRow]);
		assertTrue(crunches > 0);
		for (int i = 0; i < 8; i++)
			for (int j = 0; j < 5; j++) {
				ant.position.set(game.burger[i][j].position);
				ant.update(0);
				game.testEat();
			}
		// Visiting all 8 by 5 burger cells makes 40 crunches in all, which ends the game.
		assertEquals(40, crunches);
		assertTrue(game.gameover);
	}

	/**
	 * Each read returns the given text anew, and writing throws, so the tests can only load.
	 */
	static FileIO file(String text) {
		return new FileIO() {
			public InputStream readFile(String fileName) {
				return new ByteArrayInputStream(text.getBytes());
			}

			public OutputStream writeFile(String fileName) {
				throw new UnsupportedOperationException();
			}
		};
	}
}

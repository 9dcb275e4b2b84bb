/*
 * Keeps the game's shared settings and the ten-entry high-score table in static fields, and stores
 * them in a text file. load and save use the same order: one line with the sound flag, then for
 * each of the ten slots one line for the score and one for the level. addScore inserts a score
 * into the sorted table and records where it went in lastscore, which the score screen uses to
 * mark the new entry; clearScore wipes the scores.
 */
package me.sytevik.eatants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import me.sytevik.framework.FileIO;

public class Settings {
	public final static String file = ".eatants";
	public static boolean soundEnabled = true;
	
	public static int[] highscores = new int[10];
	public static int[] lastlevel = new int[10];
	/**
	 * 10 is an index past the table and means no entry is marked.
	 */
	public static int lastscore = 10;
	public static int level = 1;
	
	public static float WORLD_WIDTH = 6.4f;
	public static float WORLD_HEIGHT = 10.24f; 	//512 * 0.02f;
	public static float wh = 1f;
	
	public static void load(FileIO files) {
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(files.readFile(file)));
			// Boolean.parseBoolean gives false for null, so an empty file turns sound off instead
			// of throwing.
			soundEnabled = Boolean.parseBoolean(in.readLine());
			
			for (int i=0; i < 10; i++ ){
				// If a line is missing, readLine returns null and parseInt throws
				// NumberFormatException; the slots already read keep their new values and the rest
				// keep what they held before.
				highscores[i] = Integer.parseInt(in.readLine());
				lastlevel[i] = Integer.parseInt(in.readLine());
			}
		
		} catch (IOException e) {
			// :( It's ok we have defaults
		} catch (NumberFormatException e) {
			// :/ It's ok, defaults save our day
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	public static void save(FileIO files) {
		BufferedWriter out = null;
		try {
			out = new BufferedWriter(new OutputStreamWriter(
					files.writeFile(file)));
			// Lines are written in exactly the order load reads them, so changing one method means
			// changing the other.
			out.write(Boolean.toString(soundEnabled));
			out.write("\n");
			
			for (int i=0; i < 10; i++ ){
				out.write(Integer.toString(highscores[i]));
				out.write("\n");
				out.write(Integer.toString(lastlevel[i]));
				out.write("\n");
			}
			
		} catch (IOException e) {
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}
	
	/**
	 * The table stays sorted high to low: the score goes into the first slot holding a strictly
	 * smaller score, lower entries move down one and the tenth is dropped. For example, with 50,
	 * 30, 20 at the top, a score of 30 lands in slot 2 below the existing 30, and lastscore
	 * becomes 2. If no slot is smaller, nothing changes and lastscore stays 10. The level
	 * parameter hides the static level field, which is left as it is.
	 */
	public static void addScore(int score, int level) {
		 lastscore = 10;
		for (int i = 0; i < 10; i++) {
			
			if (highscores[i] < score) {
				for (int j = 9; j > i; j--) {
					highscores[j] = highscores[j - 1];
					lastlevel[j] = lastlevel[j - 1];
				}
				highscores[i] = score;
				lastlevel[i] = level;
				lastscore = i;
				break;
			}
		}
	}
	
	/**
	 * Only the scores are zeroed; lastlevel keeps its values, but the score screen hides rows
	 * whose score is zero.
	 */
	public static void clearScore() {
		for (int i = 0; i < 10; i++) {
			highscores[i] = 0;
		}
		 lastscore = 10;
	}
}

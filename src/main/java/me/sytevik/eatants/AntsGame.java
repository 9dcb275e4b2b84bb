/*
 * Runs the ant-versus-burger world: a burger grid of 8 columns by 5 rows, the live attacking ants
 * and the dying ants. pBurger marks uneaten cells, and pbr marks cells already claimed as some
 * ant's target. testcol kills ants under a touch, frees their cells and raises the level. testEat
 * clears cells that ants walk over and replaces ants that leave the top. Every new ant gets its
 * target from epoint. Each frame the screen calls update and then testEat. The game ends once all
 * 40 cells are eaten.
 */
package me.sytevik.eatants;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import me.sytevik.framework.GameObject;
import me.sytevik.framework.math.OverlapTester;
import me.sytevik.framework.math.Vector2;

public class AntsGame {
    public interface WorldListener {
        public void bit();
        public void nam();
        public void click();
    }
	public List<Ants> ants = new ArrayList<Ants>();
	public List<DeAnt> deants = new ArrayList<DeAnt>();
	/**
	 * The starting level is read once here and sets how many ants spawn initially.
	 */
	public int level = Settings.level;
	float targetX, targetY = 6.4f, addspeed = 0;


    private GameObject gPoint;
    public GameObject[][] burger = new GameObject[8][5];
    public int[][] pBurger = new int[8][5];
    public int[][] pbr = new int[8][5];
    Random rnd = new Random();
    public int dedant, score;
    public final WorldListener listener;
    public boolean gameover;
    int eatenCount, targetRow, targetCol;

	public AntsGame(WorldListener listener){
        deants.clear();
        dedant=0;
        score = 0;

		this.listener = listener;
		// Make burger
		for (int i = 0; i < 8; i++) {
			for (int j = 0; j < 5; j++) {
				// Cell centres run x 0.96–5.44 and y 6.72–9.28 in 0.64 steps; the tiny 0.04 box
				// means an ant must pass almost over the centre to eat it.
				burger[i][j] = new GameObject(0.96f + i * 0.64f, 6.72f + j * 0.64f, 0.04f, 0.04f);
				pBurger[i][j] = 1;
				pbr[i][j] = 0;

			}
			eatenCount = 0;
			gameover = false;
		}
		// One ant per starting level.
		for (int i = 0; i < level; i++) makeAnt();
	}

	public void update(float deltaTime) {
		int len = ants.size();
		for (int i = 0; i < len; i++) ants.get(i).update(deltaTime);

        len = deants.size();
        if (len>0){
            for (int i = 0; i < len; i++){
                deants.get(i).update(deltaTime);
                if(deants.get(i).lifetime<0){
                    // Stepping i back after removal keeps the next entry from being skipped.
                    deants.remove(i--);
                    len=deants.size();
                }
            }

        }
	}

    public void testcol(Vector2 point) {
        int len = ants.size();
        // A 0.4-unit square around the touch gives some tolerance for finger taps.
        gPoint = new GameObject(point.x, point.y, 0.4f, 0.4f);
        for (int i = 0; i < len; i++) {
            Ants ant = ants.get(i);
            if (OverlapTester.overlapRectangles(ant.bounds, gPoint.bounds)) {
                DeAnt dant = new DeAnt(ant.position.x, ant.position.y, ant.size, ant.engle, ant.anttipe);
                // Releasing the claimed cell lets epoint give it to a later ant.
                pbr[ant.burgerCol][ant.burgerRow] = 0;
                deants.add(dant);
                listener.bit();
                ants.remove(i--);
                // len is taken before makeAnt and addlevel append, so replacement ants are not
                // tested against this same touch.
                len = ants.size();
                makeAnt();
                addlevel();
            }
        }
    }

	public void testEat() {

		int len = ants.size();

		for (int n = 0; n < len; n++) {

			Ants ant = ants.get(n);

			// Only ants already above the burger's lower edge check the 40 cells.
			if (ant.position.y > 6.4f) {

				for (int i = 0; i < 8; i++) {
					for (int j = 0; j < 5; j++) {
						if (pBurger[i][j] != 0) {
							if (OverlapTester.overlapRectangles(ant.bounds, burger[i][j].bounds)) {
								// Zeroing the flag makes each cell count toward eatenCount at most
								// once.
								pBurger[i][j] = 0;
								eatenCount++;
								listener.nam();
							}
						}

					}
				}
			}
			// An ant this high has passed the burger and is swapped for a fresh one from an edge.
			if (ant.position.y > 9.4f) {
				ants.remove(n--);
				len = ants.size();
				makeAnt();
			}
		}
		// Each of the 40 cells is counted at most once, so this fires only when every cell is
		// gone.
		if (this.eatenCount > 39) this.gameover = true;

	}

	public void makeAnt() {

		// Base speed is 0.8–1.8, plus 0.05 per level above 10.
		float speed = (float)Math.random() + 0.8f + addspeed * 0.05f;
		float size = (float)Math.random() * 0.3f + 0.9f, xp , yp , spx , spy;
		epoint();

		// A random point on a 12.8-long path around three edges picks the spawn: left edge for
		// under 3.2, right edge for over 9.6, otherwise the bottom. For example, ap 5 gives x 1.8
		// on the bottom edge moving up.
		float ap = (float)Math.random() * 12.8f;

		if (ap < 3.2f) {
			xp = 0;
			yp = ap;
			spx = speed;
			spy = 0;
		} else if (ap > 9.6f) {
			xp = 6.4f;
			yp = ap - 9.6f;
			spx = -speed;
			spy = 0;
		} else {
			xp = ap - 3.2f;
			yp = 0;
			spx = 0;
			spy = speed;
		}

		Ants ant = new Ants(size, spx, spy, xp, yp, targetX, targetY, targetCol, targetRow);
		ants.add(ant);

	}

	// Picks a free, uneaten burger cell as the next ant's target
	private void epoint() {
		// Rows are scanned from the bottom (k 0 at y 6.72) upward. In each row the scan starts at
		// a random column and wraps through all 8, and the first uneaten, unclaimed cell wins.
		// Setting n and i past their limits ends both loops. If every cell is taken, the previous
		// target fields stay as they were.
		int k = 0;

		for (int n = 0; n < 5; n++) {
			int m = rnd.nextInt(8);
			for (int i = 0; i < 8; i++) {
				if (pBurger[m][k] > 0) {
					if (pbr[m][k] == 0) {
						targetX = burger[m][k].position.x;
						targetY = burger[m][k].position.y;
						pbr[m][k] = 1;
                        targetCol = m;
                        targetRow = k;
						n = 5;
						i = 8;
					}
				}
				m++;
				if (m > 7) m = 0;
			}
			k++;
			if (k > 4) k = 0;
		}

	}

    public void addlevel(){
        dedant++;
        // Level rises every 10 kills, e.g. 25 kills gives level 3.
        int l = dedant / 10 +1;
        // An extra ant is added only when the level first rises and only up to level 7, so the
        // crowd stops growing after that.
        if(l<8&&level<l)
        {
            makeAnt();
        }
        level = l;
        if (level>10) addspeed = level -10;
        // Each kill is worth 5 plus the new level.
        score = score + 5 + level;
    }

}

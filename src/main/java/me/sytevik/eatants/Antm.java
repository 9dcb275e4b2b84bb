/*
 * Models a wandering ant that starts at a random point, turns by a small random amount every 0.2 s
 * and bounces off the rectangle x 0.1–6.3, y 0.1–10.1. The constructor seeds type, heading and
 * start point, then makeant places it. update advances the position, the heading angle engle and
 * walkingTime, and it ties the animation frame time fTime to the current speed.
 */
package me.sytevik.eatants;

import java.util.Random;

import me.sytevik.framework.DynamicGameObject;
import me.sytevik.framework.math.Vector2;

public class Antm extends DynamicGameObject {

    Random random = new Random();
    public float walkingTime = 0;
    public float fTime = 0.1f, tm;
    public int anttipe = 0;
    public Vector2 direct;
    public float engle;
    float xp, yp;

    public Antm() {
        super(0, 0, 1, 1);

        // Integer division maps 0–39 onto types 0–3, e.g. 27 becomes 2.
        anttipe = random.nextInt(40) / 10;

        // Only a roll of 3 passes, so one ant in four heads up-right and the rest down-right.
        if (random.nextInt(4) > 2) velocity.set(1, 1);
        else velocity.set(1, -1);

        walkingTime = (float)Math.random() * 10;
        direct = new Vector2();

        // The start point lies in x 1–2.5, y 5–6.5, which makeant copies into position.
        xp = (float)Math.random() * 1.5f + 1;
        yp = (float)Math.random() * 1.5f + 5;
        tm = 0.0f;

        makeant();
    }

    public void update(float deltaTime) {
        tm += deltaTime;

        if (tm >= 0.2f) {
            // Turns by a random amount in the range -3 to 3 each time 0.2 s has built up, giving a
            // jittery walk.
            velocity.rotate((float) Math.random() * 6.0f - 3);
            tm = 0.0f;
        }
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);

        // Flipping the component rather than clamping the position lets the ant drift slightly
        // past the edge before it heads back.
        if (position.x > 6.3f || position.x < 0.1f) velocity.x = -velocity.x;
        if (position.y > 10.1f || position.y < 0.1f) velocity.y = -velocity.y;

        engle = velocity.angle();
        walkingTime += deltaTime;

        // Faster ants get shorter frames; at speed √2 (velocity 1,1) fTime is about 0.071.
        fTime = 0.1f / velocity.len();
    }


    public void makeant()
    {
        position.set(xp, yp);
        engle = velocity.angle();
        fTime = 0.1f / velocity.len();

        bounds.lowerLeft.set(position).sub(0, 0);
    }

}

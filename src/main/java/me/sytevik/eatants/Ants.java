/*
 * Models an attacking ant that enters from a screen edge and steers toward the burger cell it was
 * assigned. Each update turns the velocity part of the way toward the target's direction. Once the
 * ant reaches the target's height, it heads straight up at 0.5 units per second. burgerCol and
 * burgerRow record the claimed cell so AntsGame can release it when the ant dies. The bounds box
 * is kept centred on the position for hit tests.
 */
package me.sytevik.eatants;

import java.util.Random;

import me.sytevik.framework.DynamicGameObject;
import me.sytevik.framework.math.Vector2;

public class Ants extends DynamicGameObject {

    static final float ANT_WIDTH = 0.6f;
    static final float ANT_HEIGHT = 1f;
    public float size = 1, walkingTime = 0, targetY = 6.4f, fTime = 0.1f;
    public int anttipe = 0, burgerCol, burgerRow;
    public Vector2 direct;
    public float engle, targetX, w, h;
    Random random = new Random();
    float xp, yp;
    public Ants(float size, float speedx, float speedy, float setx, float sety, float pointx, float pointy, int burgerCol, int burgerRow) {
        // The bounding box is always ANT_WIDTH wide, while its height follows the random size.
        super(0, 0, ANT_WIDTH, size);
        this.size = size;
        anttipe = random.nextInt(40) / 10;

        this.w = ANT_WIDTH;
        this.h = size;
        targetX = pointx;
        targetY = pointy;

        this.xp = setx;
        this.yp = sety;

        velocity.set(speedx, speedy);
        walkingTime = (float)Math.random() * 10;
        direct = new Vector2();
        // makeant reads only xp, yp, w, h and velocity, so it can run before burgerCol and
        // burgerRow are set.
        makeant();
        this.burgerCol = burgerCol;
        this.burgerRow = burgerRow;
    }

    public void update(float deltaTime) {

        direct.set(targetX - position.x, targetY - position.y);
        float englD = direct.angle();

        if(position.y>=targetY)
        {
            // Past the target row the ant stops steering and walks straight up at 0.5, which
            // carries it off the top where AntsGame replaces it.
            velocity.set(0, 0.5f);
        }else
        {
            // Closes a fraction dt/0.1 of the angle gap per frame, e.g. a 30° gap with dt 0.02
            // turns 6°.
            velocity.rotate((englD-engle)*deltaTime/0.1f);
        }
        position.add(velocity.x * deltaTime, velocity.y * deltaTime);

        engle = velocity.angle();
        walkingTime += deltaTime;
        fTime = 0.1f / velocity.len();
        // Subtracting half the size centres the box on the position.
        bounds.lowerLeft.set(position).sub(w / 2, h / 2);
    }

    public void makeant()
    {
     position.set(xp, yp);
     engle = velocity.angle();
     // The first frame time uses 0.05 instead of update's 0.1, so animation starts twice as fast
     // until the first update.
     fTime = 0.05f / velocity.len();

     bounds.lowerLeft.set(position).sub(w / 2, h / 2);
    }

}

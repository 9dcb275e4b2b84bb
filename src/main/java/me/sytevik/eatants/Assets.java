/*
 * Loads every texture, sprite region, animation, font and sound for the game into static fields,
 * so other classes read them directly once load has run. load opens four texture files and cuts
 * each into fixed pixel rectangles: single regions, a burger grid, and eight-frame ant animations
 * laid out one row per index. makeBurger can run again later to rebuild the burger grid from a new
 * random variant of the same burger texture. reload re-uploads the four textures from their files,
 * while playSound is the shared gate that checks Settings.soundEnabled before any sound plays.
 */
package me.sytevik.eatants;

import java.util.Random;

import me.sytevik.framework.Sound;
import me.sytevik.framework.gl.Animation;
import me.sytevik.framework.gl.Font;
import me.sytevik.framework.gl.Texture;
import me.sytevik.framework.gl.TextureRegion;
import me.sytevik.framework.impl.GLGame;

public class Assets {

	public static Font font;
	public static Texture items;
	public static Texture rBurger;
	public static Texture tAnts;
	public static Texture posuda;
	public static TextureRegion bar;
	
	
	public static Sound click;
	public static Sound hrum;
	public static Sound am;
	
	public static TextureRegion backgroundRegion;
		
	/**
	 * Filled in load from the ants texture, one 128-pixel-high row of eight frames per index: 0
	 * uses y=0, 1 uses y=256, 3 uses y=512 and 2 uses y=768, so the index order is not the row
	 * order.
	 */
	public static Animation ant[] =  new Animation[4]; 
	/**
	 * Filled in load from the rows between the ant rows (y=128, 384, 640, 896), with the same
	 * index swap as ant: 3 takes y=640 and 2 takes y=896.
	 */
	public static Animation dant[] =  new Animation[4];
	
	public static TextureRegion shadow; 
	
	public static TextureRegion noBurger;
	/**
	 * Indexed [column][row] as 8 columns by 5 rows of 64-pixel tiles; makeBurger refills all of
	 * it.
	 */
	public static TextureRegion burger[][] =  new TextureRegion[8][5]; 
	
	/**
	 * Holds the first frame of each dant row, with the same index-to-row mapping as dant.
	 */
	public static TextureRegion deant[] =  new TextureRegion[4];
	/**
	 * Frame durations used only inside load: dantTime for dant and antTime for ant. They are passed
	 * by value, so changing them after load leaves built animations as they are.
	 */
	public static float dantTime=0.1f;
	public static float antTime=0.1f;

	
	/**
	 * Four frames that differ only in source x (120, 80, 40, 0), so looping them shifts the same
	 * 608x32 strip 40 texels per frame.
	 */
	public static Animation antline;
	
	//posuda
	public static TextureRegion ketchup;
	public static TextureRegion score;
	public static TextureRegion tPlay; 
	public static TextureRegion tScore; 
	public static TextureRegion tSound; 
	public static TextureRegion salat; 
	public static TextureRegion clear; 
	public static TextureRegion salfetka;
	
	public static TextureRegion menu; 
	public static TextureRegion fant; 
	public static TextureRegion fox; 
	public static TextureRegion fox2;
	public static TextureRegion xfox;
	public static TextureRegion coffe; 
	public static TextureRegion noz; 
	public static TextureRegion noz2;
	
	public static TextureRegion tplay; 
	public static TextureRegion tmenu; 
	
	public static TextureRegion tno; 
	public static TextureRegion tyes; 
	
	
	/**
	 * The textures must be created before any TextureRegion, Animation or Font that refers to
	 * them, which is why they come first here.
	 */
	public static void load(GLGame glGame) {
			
		items = new Texture(glGame, "antreg.png");
		tAnts = new Texture(glGame, "ants.png");
		rBurger = new Texture(glGame, "burger.png");
		posuda = new Texture(glGame, "posuda.png");
		
		// Regions are source rectangles in texture pixels: x, y, width, height.
		backgroundRegion = new TextureRegion(items, 0, 704, 512, 320);
	
		score = new TextureRegion(posuda, 0, 768, 640, 160);
		tPlay = new TextureRegion(posuda, 0, 0, 256, 256);
		tScore = new TextureRegion(posuda, 256, 0, 256, 256);
		tSound = new TextureRegion(posuda, 512, 0, 256, 256);
		fox =  new TextureRegion(posuda, 0, 256, 64, 256);
		fox2 =  new TextureRegion(posuda, 128, 256, 64, 256);
		noz =  new TextureRegion(posuda, 64, 256, 64, 256);
		noz2 =  new TextureRegion(posuda, 192, 256, 64, 256);
		xfox =  new TextureRegion(posuda, 768, 0, 256, 256);
		coffe =  new TextureRegion(posuda, 0, 512, 384, 256);
		salat =  new TextureRegion(posuda, 384, 512, 384, 256);
		ketchup =  new TextureRegion(posuda, 384, 256, 256, 256);
		menu =  new TextureRegion(posuda, 320, 384, 256, 128);
		clear =  new TextureRegion(posuda, 320, 256, 256, 128);
		fant =  new TextureRegion(posuda, 768, 512, 128, 256);
		salfetka =  new TextureRegion(posuda, 576, 256, 256, 256);
				
		bar =  new TextureRegion(posuda, 0, 928, 640, 64);
		
		tplay =  new TextureRegion(posuda, 896, 256, 128, 256);
		tmenu =  new TextureRegion(posuda, 896, 512, 128, 256);
		
		tyes =  new TextureRegion(posuda, 640, 768, 192, 64);
		tno =  new TextureRegion(posuda, 832, 768, 128, 64);
				
		deant[0] = new TextureRegion(tAnts, 0, 128, 128, 128);
		deant[1] = new TextureRegion(tAnts, 0, 384, 128, 128);
		deant[3] = new TextureRegion(tAnts, 0, 640, 128, 128);
		deant[2] = new TextureRegion(tAnts, 0, 896, 128, 128);
		shadow = new TextureRegion(tAnts, 896, 128, 128, 128);
		// Runs after rBurger exists, since makeBurger cuts its regions from that texture.
		makeBurger();	
		
		antline = new Animation(0.3f, 
				new TextureRegion(posuda, 120, 992, 608, 32), 
	            new TextureRegion(posuda, 80, 992, 608, 32), 
	            new TextureRegion(posuda, 40, 992, 608, 32),
	            new TextureRegion(posuda, 0, 992, 608, 32));
		
		
		// The frame duration is read from antTime at this moment.
		ant[0] = new Animation(antTime, 
				new TextureRegion(tAnts, 0, 0, 128, 128), 
	            new TextureRegion(tAnts, 128, 0, 128, 128), 
	            new TextureRegion(tAnts, 256, 0, 128, 128), 
	            new TextureRegion(tAnts, 384, 0, 128, 128), 
	            new TextureRegion(tAnts, 512, 0, 128, 128), 
	            new TextureRegion(tAnts, 640, 0, 128, 128), 
	            new TextureRegion(tAnts, 768, 0, 128, 128), 
	            new TextureRegion(tAnts, 896, 0, 128, 128)
	            );
		ant[1] = new Animation(antTime, 
				new TextureRegion(tAnts, 0, 256, 128, 128), 
	            new TextureRegion(tAnts, 128, 256, 128, 128), 
	            new TextureRegion(tAnts, 256, 256, 128, 128), 
	            new TextureRegion(tAnts, 384, 256, 128, 128), 
	            new TextureRegion(tAnts, 512, 256, 128, 128), 
	            new TextureRegion(tAnts, 640, 256, 128, 128), 
	            new TextureRegion(tAnts, 768, 256, 128, 128), 
	            new TextureRegion(tAnts, 896, 256, 128, 128)
	            );
		ant[3] = new Animation(antTime, 
				new TextureRegion(tAnts, 0, 512, 128, 128), 
	            new TextureRegion(tAnts, 128, 512, 128, 128), 
	            new TextureRegion(tAnts, 256, 512, 128, 128), 
	            new TextureRegion(tAnts, 384, 512, 128, 128), 
	            new TextureRegion(tAnts, 512, 512, 128, 128), 
	            new TextureRegion(tAnts, 640, 512, 128, 128), 
	            new TextureRegion(tAnts, 768, 512, 128, 128), 
	            new TextureRegion(tAnts, 896, 512, 128, 128)
	            );
		ant[2] = new Animation(antTime, 
				new TextureRegion(tAnts, 0, 768, 128, 128), 
	            new TextureRegion(tAnts, 128, 768, 128, 128), 
	            new TextureRegion(tAnts, 256, 768, 128, 128), 
	            new TextureRegion(tAnts, 384, 768, 128, 128), 
	            new TextureRegion(tAnts, 512, 768, 128, 128), 
	            new TextureRegion(tAnts, 640, 768, 128, 128), 
	            new TextureRegion(tAnts, 768, 768, 128, 128), 
	            new TextureRegion(tAnts, 896, 768, 128, 128)
	            );
		// Each dant row shares its y with the matching deant entry, so deant[i] is the same image
		// as the first frame of dant[i].
		dant[0] = new Animation(dantTime, 
				new TextureRegion(tAnts, 0, 128, 128, 128), 
	            new TextureRegion(tAnts, 128, 128, 128, 128), 
	            new TextureRegion(tAnts, 256, 128, 128, 128), 
	            new TextureRegion(tAnts, 384, 128, 128, 128), 
	            new TextureRegion(tAnts, 512, 128, 128, 128), 
	            new TextureRegion(tAnts, 640, 128, 128, 128), 
	            new TextureRegion(tAnts, 768, 128, 128, 128), 
	            new TextureRegion(tAnts, 896, 384, 128, 128)
	            );
		dant[1] = new Animation(dantTime, 
				new TextureRegion(tAnts, 0, 384, 128, 128), 
	            new TextureRegion(tAnts, 128, 384, 128, 128), 
	            new TextureRegion(tAnts, 256, 384, 128, 128), 
	            new TextureRegion(tAnts, 384, 384, 128, 128), 
	            new TextureRegion(tAnts, 512, 384, 128, 128), 
	            new TextureRegion(tAnts, 640, 384, 128, 128), 
	            new TextureRegion(tAnts, 768, 384, 128, 128), 
	            new TextureRegion(tAnts, 896, 384, 128, 128)
	            );
		dant[3] = new Animation(dantTime, 
				new TextureRegion(tAnts, 0, 640, 128, 128), 
	            new TextureRegion(tAnts, 128, 640, 128, 128), 
	            new TextureRegion(tAnts, 256, 640, 128, 128), 
	            new TextureRegion(tAnts, 384, 640, 128, 128), 
	            new TextureRegion(tAnts, 512, 640, 128, 128), 
	            new TextureRegion(tAnts, 640, 640, 128, 128), 
	            new TextureRegion(tAnts, 768, 640, 128, 128), 
	            new TextureRegion(tAnts, 896, 640, 128, 128)
	            );
		dant[2] = new Animation(dantTime, 
				new TextureRegion(tAnts, 0, 896, 128, 128), 
	            new TextureRegion(tAnts, 128, 896, 128, 128), 
	            new TextureRegion(tAnts, 256, 896, 128, 128), 
	            new TextureRegion(tAnts, 384, 896, 128, 128), 
	            new TextureRegion(tAnts, 512, 896, 128, 128), 
	            new TextureRegion(tAnts, 640, 896, 128, 128), 
	            new TextureRegion(tAnts, 768, 896, 128, 128), 
	            new TextureRegion(tAnts, 896, 896, 128, 128)
	            );
		
		
		font = new Font(items, 0, 0, 16, 48, 64);
		
		// Sounds come from the game's audio object rather than a texture, so they need the GLGame
		// passed in but not the textures above.
		click =  glGame.getAudio().newSound("click.ogg");
		hrum =  glGame.getAudio().newSound("hrum.ogg");
		am =  glGame.getAudio().newSound("am.ogg");
	}
	
	// Picks one of three burger variants and cuts it into 8x5 pieces
	public static void makeBurger(){
		
		// nb is 0, 1 or 2 and picks a horizontal band of rBurger 320 pixels high.
		int nb = new Random().nextInt(3);
		for (int i=0; i<8;i++)
			for (int j=0; j<5;j++)
				burger[i][j] = new TextureRegion(rBurger, i*64, nb*320+j*64, 64, 64);
		// The left 512 pixels of the band hold the 8x5 tiles, and this region covers the 512x320
		// block to their right in the same band.
		noBurger = new TextureRegion(rBurger, 512, nb*320, 512, 320);

	}

	/**
	 * Only the four textures are reloaded; the regions and animations built in load keep referring
	 * to the same Texture objects, so they are not rebuilt here.
	 */
	public static void reload() {
		items.reload();
		tAnts.reload();
		rBurger.reload();
		posuda.reload();
	}

	/**
	 * Every sound in the game goes through here, so the sound setting is honoured in one place;
	 * the volume is always 1.
	 */
	public static void playSound(Sound sound) {
		if (Settings.soundEnabled)
			sound.play(1);
	}
}

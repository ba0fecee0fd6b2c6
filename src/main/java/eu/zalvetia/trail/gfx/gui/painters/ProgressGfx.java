/*
 * Animates a side-scrolling view of the caravan's journey. Each render paints sky,
 * terrain-coloured ground and road bands, and moves pooled scenery sprites rightward while the
 * game is Traveling. It slides in a point-of-interest sprite as the current waypoint nears and
 * draws the tank at a fixed spot. New props take sprites matching the current terrain, come from a
 * fixed pool reused in place, and spawn after a randomized delay.
 */
package eu.zalvetia.trail.gfx.gui.painters;

import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.Coord;
import eu.zalvetia.trail.entitys.Param;
import eu.zalvetia.trail.entitys.Waypoint;
import eu.zalvetia.trail.entitys.enums.GameState;
import eu.zalvetia.trail.entitys.enums.Terrain;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class ProgressGfx extends TravelGfx {	
	private static final long serialVersionUID = 1L;
	
	public static int WIDTH = 480;
	public static int HEIGHT = 170;
	
	//SPRITES
	private static final String spriteSuffix = ".png";
	private static final String tankPath     = "tank.png";
	private static final String treePath     = "tree_";
	private static final String mountainPath = "mountain_";
	private static final String sandPath     = "sand_";
	private static final String poiPath 	 = "poi_1.png";
	//IMAGES
	private  Map<Terrain,BufferedImage[]> imageMap;
	private BufferedImage tankImg;
	private BufferedImage poiImg;
	
	private Color skyColor;
	private Color roadColor;
	

	
	private Prop[] propPool;
	private Prop poiProp;
	
	private Random rnd;
	private long lastPropSpawn;

	
	public ProgressGfx() {
		super(WIDTH,HEIGHT);		
		initComponents();
		loadImages();
	}
	

	private void initComponents() {
		skyColor = new Color(48,219,209);
		roadColor = new Color(119,16,0);
		
		
		rnd = new Random();
	}
	
	private void loadImages() {
		
		try {		
			tankImg = ImageIO.read(new File(Param.SPRITE_PREFIX + tankPath));
			poiImg = ImageIO.read(new File(Param.SPRITE_PREFIX + poiPath));
			
			BufferedImage[] mountains = readImages(Param.SPRITE_PREFIX + mountainPath, spriteSuffix);
			BufferedImage[] trees 	  = readImages(Param.SPRITE_PREFIX +     treePath, spriteSuffix);
			BufferedImage[] sands 	  = readImages(Param.SPRITE_PREFIX +     sandPath, spriteSuffix);
			
			System.out.println("trees<" + trees.length +"> mounts<" + mountains.length +">");
			
			// Snow reuses the mountain sprites; terrains without an entry fall back to trees in
			// getPropImage.
			imageMap = new HashMap<Terrain,BufferedImage[]>();
			imageMap.put(Terrain.Mountain, mountains);
			imageMap.put(Terrain.Snow,     mountains);
			imageMap.put(Terrain.Sand,	   sands);
			imageMap.put(Terrain.Grass,    trees);		
			
			
			// All props are created inactive up front and then recycled, so the pool size caps how
			// many sprites show at once.
			propPool = new Prop[Param.MAX_PROPS];
			for(int i=0;i<propPool.length;++i) {
				propPool[i] = new Prop(new Coord(0,0), null, false);
			}
			poiProp = new Prop(new Coord(0,0),null,false);
			
			
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}
	
	private BufferedImage[] readImages(String path, String pathSuffix ) {
		List<BufferedImage> list = new ArrayList<BufferedImage>();
		// Tries numbered files 1 through 9, skipping missing ones and stopping at the first read
		// error; the result can be empty.
		for(int i=1;i<10;++i) {
			try {
				if(Files.exists(Paths.get(path + i + pathSuffix))) {
					list.add(ImageIO.read(new File(path + i + pathSuffix)));
					System.out.println("Added:" + path + i + pathSuffix);					
				}
			} catch (Exception e) {
				break;
			}
		}		
		return list.toArray(new BufferedImage[0]);	
	}
	
	private void drawProps(Graphics2D g) {
		int currNrOfProps = 0;
		for(Prop prop : propPool) {
			// A prop past the right edge is freed for reuse; the others advance 2 pixels per
			// render, but only while Traveling.
			if(prop.activ && prop.coord.x > WIDTH) {
				prop.activ = false;
			} else if(prop.activ) {
				++currNrOfProps;
				if(Trail.getInst().getStatus().getGameState() == GameState.Traveling)
					prop.coord.increment(2, 0);
				g.drawImage(prop.img, prop.coord.x, prop.coord.y, null);
			}
		}
		
		
		// At most one prop spawns per render, and only once the current random delay since the
		// last spawn has passed.
		if(currNrOfProps < propPool.length && (lastPropSpawn+Param.PROP_RESPAWN) < System.currentTimeMillis()) {
			for(Prop prop : propPool) {
				if(!prop.activ) {
					prop.activ = true;
					prop.img = getPropImage(Trail.getInst().getTerrain());
					// Starts fully left of the panel at x = -width, with its bottom at a random y
					// from 100 to 159.
					prop.coord.set(prop.img.getWidth() * -1,(rnd.nextInt(60)+100)-prop.img.getHeight());
					// Next delay falls between 1000 and 3499 ms.
					Param.PROP_RESPAWN = rnd.nextInt(2500) + 1000;
					lastPropSpawn = System.currentTimeMillis();
					break;
				}
			}
		}
		
	}
	
	private void drawCaravan(Graphics2D g) {}
	
	
	private BufferedImage getPropImage(Terrain terrain) {
		System.out.println("getting terrain:"+terrain.name());
		switch(terrain) {		
			case Mountain: case Snow: case Grass: case Sand:
				return imageMap.get(terrain)[rnd.nextInt(imageMap.get(terrain).length)];
			default:
				return imageMap.get(Terrain.Grass)[rnd.nextInt(imageMap.get(Terrain.Grass).length)];
		}
		
	}
	

	/**
	 * Bands from the top: sky 0-40, ground 40-150 in the terrain's colour, road 150-170.
	 */
	private void drawStatics(Graphics2D g) {
		g.setColor(roadColor);
		g.fillRect(0, 150, WIDTH, 20);
		
		g.setColor(Trail.getInst().getTerrain().getColor());
		g.fillRect(0, 40, WIDTH, 110);
		
		g.setColor(skyColor);
		g.fillRect(0, 0, WIDTH, 40);
	}
	static int i = 0;

	@Override
	public void renderGfx() {		
		Graphics2D g = ((Graphics2D)buffImg.getGraphics());
		// Call order sets the layering: the bands come first, then props and the point of
		// interest, with the tank on top.
		drawStatics(g);
		drawProps(g);
		drawCaravan(g);
		drawPoi(g);
		g.drawImage(tankImg, 325, 100, null);
		g.dispose();
		
	
		
		repaint();
	}
	

	private void drawPoi(Graphics2D g) {
		if(Trail.getInst().getStatus().getGameState() != GameState.Traveling) return;		
		Waypoint wp = Trail.getInst().getTravelAgent().getCurrentWaypoint();
		if(wp == null) {
			System.out.println("Kann keinen waypoint finden...");
			return;
		}
		// Remaining distance to the current waypoint; negative once it has been passed.
		float d = wp.getDistanceLocation() - Trail.getInst().getStatus().getDistanceTraveled();
		if(d < 4) {
			// The first frame in range only places the sprite so its bottom rests on the road top
			// at y=150; drawing starts on the next frame.
			if(!poiProp.activ) {
				poiProp.img = poiImg;
				poiProp.coord.y = 150-poiProp.img.getHeight();
				poiProp.activ = true;
			} else if(d < -4) {
				poiProp.activ = false;
			} else {
				// Each distance unit is 120 pixels: d=4 puts the sprite just left of the panel and
				// d=0 aligns its right edge with the panel's, so it moves right as d falls.
				float x = d * 120;
				x = WIDTH - x - poiProp.img.getWidth();
				
				poiProp.coord.x = (int) x;
				g.drawImage(poiProp.img,poiProp.coord.x, poiProp.coord.y, null);
			}
		} 
	}

	/**
	 * A pooled sprite slot whose coord is changed in place each frame; activ marks it as in use.
	 */
	private class Prop {
		public Coord coord;
		public BufferedImage img;
		public boolean activ;
		public Prop(Coord coord, BufferedImage img, boolean activ) {
			this.coord = coord; this.img=img; this.activ=activ;
		}		
	}
	
	
	
	
}

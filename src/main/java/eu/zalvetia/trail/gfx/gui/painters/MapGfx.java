/*
 * Draws the travel map panel: each render copies the map's per-pixel colours into the shared
 * buffer, then overlays orange path segments between waypoints and red waypoint markers. Waypoint
 * pixel positions are computed once on the first render from percentage map coordinates. While
 * drawing the current leg, drawPaths records the terrain under the line's tip, which
 * getLastTerrainTile reports.
 */
package eu.zalvetia.trail.gfx.gui.painters;

import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.Coord;
import eu.zalvetia.trail.entitys.Param;
import eu.zalvetia.trail.entitys.Waypoint;
import eu.zalvetia.trail.entitys.enums.Terrain;
import eu.zalvetia.trail.map.Map;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.image.BufferedImage;
import java.util.List;

public class MapGfx extends TravelGfx {
	private static final long serialVersionUID = 1L;

	public static int WIDTH = Param.MAP_X;
	public static int HEIGHT = Param.MAP_Y;
		
	private Stroke stroke;
	
	private List<Waypoint> wpList;
	
	private int lastPixelTile;
	
	private int off = 5; // centers the path on the 10x10 waypoint markers

	private boolean firstRun = true;
	public MapGfx() {
		super(WIDTH, HEIGHT);
		stroke = new BasicStroke(2.0f);
	}
	
	
	@Override
	public void renderGfx() {
		Graphics2D g = ((Graphics2D)buffImg.getGraphics());
		
		// Pixel coordinates must exist before drawPaths and drawWaypoints read them, so this runs
		// before any drawing.
		if(firstRun) {
			firstRun = false;
			wpList =Trail.getInst().getTravelAgent().getWaypoints();
			calculateWaypoints();
		}
		// The map goes first because it overwrites every pixel it covers; paths and markers are
		// then drawn on top.
		drawMap(Trail.getInst().getMap(), buffImg);
		drawPaths(g);
		drawWaypoints(g);
		g.dispose();
		repaint();
	}
	
	public static void drawMap(Map map, BufferedImage buffImg) {
		for(int y=0;y<map.mheight;++y) {
			for(int x=0;x<map.mwidth;++x) {
				buffImg.setRGB(x, y, map.rgb[x][y]);
			}
		}
	}
	
	public int getTerrainCode(int x,int y) {
		return Trail.getInst().getMap().type[x][y];
	}
	
	
	
	
	private void drawPaths(Graphics2D g) {
		float startX = 0.0f, startY = 0.0f;
		float endX = 0.0f, endY = 0.0f;
		for(int i=0;i<wpList.size();++i) {
			boolean isLast = i == wpList.size()-1;
			if(!isLast){
				Waypoint wpA = wpList.get(i);
				Waypoint wpB = wpList.get(i+1);
								
				startX = wpA.getPixelCoord().x;
				startY = wpA.getPixelCoord().y;
				endX = wpB.getPixelCoord().x;
				endY = wpB.getPixelCoord().y;
				
				g.setColor(Color.ORANGE);
				g.setStroke(stroke);
				
				// A leg with both ends visited is drawn whole; the leg leaving the last visited
				// waypoint is drawn only as far as the distance travelled, e.g. A at 10, B at 30,
				// travelled 20 gives tt=10, d=20, so the line ends halfway.
				if(wpB.isVisited() || wpA.isVisited()) {
					if(wpA.isVisited() && !wpB.isVisited()) {
						float tx = endX-startX;
						float ty = endY-startY;
						float d = wpB.getDistanceLocation() - wpA.getDistanceLocation();
						float tt = Trail.getInst().getStatus().getDistanceTraveled() - wpA.getDistanceLocation();
						endX = startX + off + (tt * tx/d);
						endY = startY + off + (tt * ty/d);
						
						startX += off;
						startY += off;
						
						g.drawLine((int)startX, (int)startY, (int)endX, (int)endY);
						// Samples the terrain code under the partial line's tip, which marks the
						// caravan's current position.
						lastPixelTile = getTerrainCode((int)endX, (int)endY);
					} else {
						if(wpB.isVisited() && wpA.isVisited()) {						
							g.drawLine((int)startX+off,(int)startY+off,(int)endX+off,(int)endY+off);
						}
					}
				}
			}
		}
	}

	private void drawWaypoints(Graphics2D g) {		
		for(Waypoint wp : wpList) {
			g.setColor(Color.RED);
			g.fillOval(wp.getPixelCoord().x, wp.getPixelCoord().y, 10, 10);
		}
	}
	
	private void calculateWaypoints() {
		System.out.println("Calculating waypoints.");
		for(Waypoint wp : wpList) {
			// Map coordinates are percentages of the panel, so x=50 lands at half of WIDTH;
			// multiplying before dividing keeps integer precision.
			int x =  wp.getMapCoord().x * WIDTH / 100;
			int y =  wp.getMapCoord().y * HEIGHT / 100;		
			wp.setPixelCoord(new Coord(x,y));
		}	
	}
	
	public Terrain getLastTerrainTile() {
		return Terrain.fromValue(lastPixelTile);
	}
	
	
	
}

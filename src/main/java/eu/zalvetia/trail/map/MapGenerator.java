package eu.zalvetia.trail.map;

import eu.zalvetia.trail.entitys.enums.Terrain;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Builds random maps out of connected terrain regions: every pixel takes the terrain of the
 * nearest of a number of random region centres.
 */
public class MapGenerator {

	private static final int	REGIONS	= 40;

	private static Random		rnd		= new Random();

	public static Map genMap(int width, int height) {
		List<Terrain> terrains = new ArrayList<Terrain>();
		for (Terrain t : Terrain.values()) {
			// Unknown is left out, so no region ever gets it.
			if (t != Terrain.Unknown) {
				terrains.add(t);
			}
		}

		// region centres and their terrain
		int[] cx = new int[REGIONS];
		int[] cy = new int[REGIONS];
		Terrain[] ct = new Terrain[REGIONS];
		for (int i = 0; i < REGIONS; i++) {
			// nextInt throws IllegalArgumentException unless width and height are above zero.
			cx[i] = rnd.nextInt(width);
			cy[i] = rnd.nextInt(height);
			ct[i] = terrains.get(rnd.nextInt(terrains.size()));
		}

		Map map = new Map(width, height);
		for (int x = 0; x < width; x++) {
			for (int y = 0; y < height; y++) {
				int nearest = 0;
				// Ties keep the lower region index, because only a strictly smaller distance
				// replaces it.
				int best = Integer.MAX_VALUE;
				for (int i = 0; i < REGIONS; i++) {
					int dx = x - cx[i];
					int dy = y - cy[i];
					// Squared distance is enough to find the nearest. It stays within int while
					// width and height are below about 32000.
					int d = dx * dx + dy * dy;
					if (d < best) {
						best = d;
						nearest = i;
					}
				}
				map.type[x][y] = ct[nearest].getType();
				map.rgb[x][y] = ct[nearest].getColor().getRGB();
			}
		}
		return map;
	}

}

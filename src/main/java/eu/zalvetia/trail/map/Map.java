package eu.zalvetia.trail.map;

/**
 * A generated terrain map. Both arrays are indexed [x][y]: type holds the terrain codes that
 * Terrain.fromValue reads, rgb the colour of that terrain.
 */
public class Map {

	public int		mwidth;
	public int		mheight;
	public int[][]	rgb;
	public int[][]	type;

	public Map(int width, int height) {
		this.mwidth = width;
		this.mheight = height;
		// Width is the first index, so type[x] is one column of the map.
		this.rgb = new int[width][height];
		this.type = new int[width][height];
	}

}

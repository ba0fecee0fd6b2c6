/*
 * Checks that a generated 480 by 245 map has type and colour grids of that size, and that every
 * cell holds a known terrain whose colour matches its rgb value. It also checks that more than one
 * terrain appears and that two generations differ, and that codes outside the terrain range give
 * Unknown.
 */
package eu.zalvetia.trail.map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eu.zalvetia.trail.entitys.enums.Terrain;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

class MapTest {

	@Test
	void generatedMapsAreFullSizeAndMadeOfKnownTerrainInItsColour() {
		Map map = MapGenerator.genMap(480, 245);
		assertEquals(480, map.mwidth);
		assertEquals(245, map.mheight);
		assertEquals(480, map.rgb.length);
		assertEquals(245, map.rgb[0].length);
		Set<Terrain> seen = EnumSet.noneOf(Terrain.class);
		for (int x = 0; x < 480; x++) {
			for (int y = 0; y < 245; y++) {
				Terrain t = Terrain.fromValue(map.type[x][y]);
				assertNotEquals(Terrain.Unknown, t);
				assertEquals(t.getColor().getRGB(), map.rgb[x][y]);
				seen.add(t);
			}
		}
		assertTrue(seen.size() > 1);
		// Two generations of the same size give different terrain grids, so the layout is not
		// fixed by size alone.
		assertFalse(Arrays.deepEquals(map.type, MapGenerator.genMap(480, 245).type));
	}

	@Test
	void unknownCodesGiveUnknownTerrain() {
		assertEquals(Terrain.Unknown, Terrain.fromValue(-1));
		assertEquals(Terrain.Unknown, Terrain.fromValue(99));
		// A valid code is checked too, so a lookup that returned Unknown for everything would
		// fail.
		assertEquals(Terrain.Forrest, Terrain.fromValue(5));
	}

}

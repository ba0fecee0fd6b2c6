/*
 * Card that stacks a progress graphic above a map graphic in one MigLayout column. render redraws
 * both in that order, and getTerrainTile passes on the map graphic's last terrain tile.
 */
package eu.zalvetia.trail.gfx.gui.cards.subcard;

import eu.zalvetia.trail.entitys.enums.Terrain;
import eu.zalvetia.trail.gfx.gui.cards.GuiCard;
import eu.zalvetia.trail.gfx.gui.painters.MapGfx;
import eu.zalvetia.trail.gfx.gui.painters.ProgressGfx;

import net.miginfocom.swing.MigLayout;

public class MapCard extends GuiCard {

	private static final long serialVersionUID = 1L;
	
	private ProgressGfx	progressComp;
	private MapGfx		mapComp;

	@Override
	protected void createCard() {
		setLayout(new MigLayout("wrap 1"));
		
		progressComp = new ProgressGfx();
		mapComp		= new MapGfx();
		
		// Each graphic fills the full width at a fixed height of 170 and 245 pixels.
		add(progressComp, "w 100%, h 170px");
		add(mapComp, "w 100%, h 245px");
	}

	@Override
	public void render() {
		progressComp.renderGfx();
		mapComp.renderGfx();
	}

	public Terrain getTerrainTile() {
		return mapComp.getLastTerrainTile();
	}
	
	
}

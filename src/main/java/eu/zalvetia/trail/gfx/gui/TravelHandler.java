/*
 * Handler for the Trail screen that forwards journal entries, condition updates, sub-view switches
 * and terrain queries to its TravelCard.
 */
package eu.zalvetia.trail.gfx.gui;

import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.enums.GuiElement;
import eu.zalvetia.trail.entitys.enums.SubCard;
import eu.zalvetia.trail.entitys.enums.Terrain;
import eu.zalvetia.trail.gfx.gui.cards.TravelCard;

public class TravelHandler extends GuiHandler {

    private TravelCard travelCard;

    public TravelHandler(GuiElement ge) {

        super(ge, new TravelCard());
        // The cast succeeds because the constructor passed a TravelCard; keeping the typed
        // reference avoids recasting on every call.
        travelCard = (TravelCard) getGui();
    }

    public void createJournalEntry(String entry, boolean warn) {
        travelCard.trace(entry, warn);
    }

    public void updateConditions() {
        // Reads the current status from the Trail singleton on each call.
        travelCard.showConditions(Trail.getInst().getStatus());
    }

    public void switchSubCard(SubCard sCard) {
        travelCard.switchSubCard(sCard);
    }

    public Terrain getTerrainTile() {
        return travelCard.getTerrainTile();
    }

}

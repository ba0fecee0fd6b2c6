/*
 * Listener built for one target, either a GuiElement or a SubCard, that logs the target's name and
 * passes it to the shared Trail instance on each action.
 */
package eu.zalvetia.trail.actions;

import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.enums.GuiElement;
import eu.zalvetia.trail.entitys.enums.SubCard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Class to switch the displayed cardlayout
 * either to a GuiElement or to a SubCard
 */
public class SwitchCard implements ActionListener {

	private GuiElement target;
	
	private SubCard subCardTarget;
	
	@SuppressWarnings("unused")
	private SwitchCard(){};
	
	public SwitchCard(GuiElement g){
		this.target = g;
	}
	
	public SwitchCard(SubCard g){
		this.subCardTarget = g;
	}
	
	@Override
	public void actionPerformed(ActionEvent arg0) {
		// Each constructor sets only one of the two fields, and if its argument was null, neither
		// branch runs and the click does nothing.
		if(this.target != null){
			System.out.println("Switching gui to " + this.target.name() );
			Trail.getInst().switchCard(this.target);
		}else if(this.subCardTarget != null){
			System.out.println("Switching gui subcard to " + this.subCardTarget.name() );
			Trail.getInst().showSubCard(this.subCardTarget);
		}

	}

}

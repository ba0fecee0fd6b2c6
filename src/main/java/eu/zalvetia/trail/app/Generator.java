package eu.zalvetia.trail.app;

import eu.zalvetia.trail.entitys.Crew;
import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.enums.Profession;
import eu.zalvetia.trail.gfx.gui.cards.NameGenerator;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Generator {
	
	private static Random rnd = new Random(); 
	/**
	 * Generate trail game with random profession, money and crew
	 */
	public static void genTrailGame(GameStatus gs){
		
		//random Profession
		gs.setProfession(Profession.values()[rnd.nextInt(Profession.values().length)]);
		//initial money 1000 + random [0 to 2600)
		gs.setMoney(1000 + rnd.nextInt(2600));
		NameGenerator nameGen = new NameGenerator();
		//generate crew with names and random profession
		List<Crew> crewList = new ArrayList<Crew>(4);
		// The crew always has four members, each with a random profession that may repeat.
		for(int i=0;i<4;i++){
			Crew c = new Crew(nameGen.getName(), Profession.values()[rnd.nextInt(Profession.values().length)]);
			crewList.add(c);
		}
		gs.setCrew(crewList);
	}
}

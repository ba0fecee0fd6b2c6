package eu.zalvetia.trail.app;

import eu.zalvetia.trail.entitys.Crew;
import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.Param;
import eu.zalvetia.trail.entitys.enums.GameState;
import eu.zalvetia.trail.entitys.enums.Injury;
import eu.zalvetia.trail.entitys.enums.Pace;
import eu.zalvetia.trail.entitys.enums.Profession;
import eu.zalvetia.trail.entitys.enums.Ration;
import eu.zalvetia.trail.entitys.enums.Terrain;
import eu.zalvetia.trail.entitys.enums.Weather;

import java.util.Calendar;
import java.util.List;
import java.util.Random;

public class EventHandler {

	private Random rnd;

	/**
	 * timestamp of last generated injury
	 */
	private int lastInjuryMS;
	
	/**
	 * Threshold between injuries
	 */
	private int injuryThreshold = 7000;
	
	/**
	 * risk for a crewmember to get injured
	 */
	private int injuryRisk = 60; 
	
	/**
	 * risk in percent for the vehicle to break down on a travel day
	 */
	private int breakdownRisk = 5;
	
	private Trail trailhandler;
	
	/**
	 * Constructor to instantiate class
	 * @param trailHandler - needs to be passed to instantiate
	 */
	public EventHandler(Trail trailHandler){
		this.trailhandler  = trailHandler;
		rnd = new Random();
	}
	
	/**
	 * applies events that occur every day
	 * such as date increase and weather update and food consumption
	 */
	public void applyDayTick(){
		// Date first, then food and weather, so each day's effects count against the new date.
		incrementDate();
		consumeResources();
		trailhandler.getWeatherhandler().updateWeather();
	}
	
	/**
	 * applies events that need to be calculated every timeunit
	 */
	public void applyTravelEvents(){
		GameStatus gs = trailhandler.getStatus();
		Terrain terrain = trailhandler.getTerrain();
		//check if crew gets hurt
		calcInjury(gs, terrain);
		//check if random event occurs
		calcSpecialEvent();
		//check if patient recovers
		calcHealing(gs);
		//check if hurt gets worse
		calcDamage(gs);
		//check if someone dies
		checkDeath(gs);
	}
	
	/**
	 * Health at or below zero kills exactly once; the dead are skipped, so no journal entry
	 * repeats.
	 */
	private void checkDeath(GameStatus gs) {
		for(Crew c:gs.getCrew()){
			if(!c.isDead() && c.getHealth() <= 0){
				c.setDead();
				trailhandler.createJournalEntry(c.getName() + " ist TOT.", true);
			}
		}
		
	}

	private void calcHealing(GameStatus gs) {
		for(Crew c:gs.getCrew()){
			if(!c.isDead() && c.isInjured()){
				// Natural recovery only happens at Slow pace, with a 10% chance each tick.
				if(gs.getCurrPace() == Pace.Slow){
					if(rnd.nextInt(100) < 10){
						c.cureInjury();
					}
				}
			}
		}
		
	}

	/**
	 * The vehicle may break down while still traveling; repairing takes 1 to 3 days.
	 */
	private void calcSpecialEvent() {
		GameStatus gs = trailhandler.getStatus();
		if(gs.getGameState() == GameState.Traveling && rnd.nextInt(100) < breakdownRisk){
			int days = rnd.nextInt(3) + 1;
			trailhandler.createJournalEntry("Der Panzer ist liegen geblieben. Die Reparatur dauert " + (days == 1 ? "einen Tag." : days + " Tage."), true);
			gs.setGameState(GameState.Reparing);
			gs.setDelayedDaysRemaining(days);
		}
	}

	/**
	 * Health lost per tick for each injury; SnakeBite costs most (13), Exhausted least (5).
	 */
	private void calcDamage(GameStatus gs) {
		
		for(Crew c:gs.getCrew()){
			if(!c.isDead() && c.isInjured()){
				switch(c.getInjury()){
				case Broken_Leg:
					c.addHealth(-10);
					break;
				case Exhausted:
					c.addHealth(-5);
					break;
				case Dehydration:
					c.addHealth(-10);
					break;
				case CurseOfPhararo:
					c.addHealth(-7);
					break;
				case SnakeBite:
					c.addHealth(-13);
					break;
				}
			}

		}
		
		
	}

	/**
	 * Apply Crew failure event
	 */
	private void calcInjury(GameStatus gs, Terrain terrain) {
		//calculate danger
		if(rnd.nextInt(100) > (gs.getCurrPace() == Pace.Fast ? injuryRisk+20 : injuryRisk)){
			return;
		}

		//randomized crew order
		List<Crew> cl = gs.getRandomizedCrew();
		
		for(Crew c:cl){
			//skip dead
			if(c.isDead()){
				continue;
			}
			//apply cure chance if hurt
			if(c.isInjured()){
				//20% to cure injury if profession == doctor
				if(c.getProfession()==Profession.Arzt && rnd.nextInt(100) < 20){
					c.cureInjury();
				}
				continue;
			}
			
			// Skips members injured less than 7000 ms ago, measured on the wall clock.
			if(c.getLastInjuryMS() + injuryThreshold >= System.currentTimeMillis()){
				//skip crew members injured too recently
				continue;
			}
			//calc accident possibility; only the first eligible crew member is checked
			if(terrain == Terrain.Mountain || terrain == Terrain.Snow){
				trailhandler.createJournalEntry(c.getName() + " hat sein Bein gebrochen.", true);
				c.setInjury(Injury.Broken_Leg);
				// A broken leg stops travel for 2 days.
				gs.setGameState(GameState.Delayed);
				gs.setDelayedDaysRemaining(2);
			}else if (terrain == Terrain.Grass || terrain == Terrain.Sand){
				//3 possible outcomes here
				switch(rnd.nextInt(3)){
				case 0:
					trailhandler.createJournalEntry(c.getName() + " leidet unter Dehydrierung.", true);
					c.setInjury(Injury.Dehydration);
					break;
				case 1:
					trailhandler.createJournalEntry(c.getName() + " wurde von einer Schlange gebissen.", true);
					c.setInjury(Injury.SnakeBite);
					break;
				case 2:
					trailhandler.createJournalEntry(c.getName() + " wurde von einer Mumie verflucht.", true);
					c.setInjury(Injury.CurseOfPhararo);
					break;
				}
			}
			// At most one crew member is handled each tick.
			break;
		}

	}

	/*
	 * Called to reduce food depending on current ration setting
	 */
	private void consumeResources(){
		//adjust food remaining
		GameStatus gs = trailhandler.getStatus();
		int foodConsumed = 0;
		
		switch(gs.getCurrRations()){
		case Full:
			// Full uses 30-39 food a day, Mid 10-19, Low 5-9.
			foodConsumed = rnd.nextInt(10) + 30;
			break;
		case Mid:
			foodConsumed = rnd.nextInt(10) + 10;
			break;
		case Low:
			foodConsumed = rnd.nextInt(5) + 5;
			break;
		}
		//in this case reduce instantly
		gs.reduceFood(foodConsumed);
	}

	
	/*
	 * Set new date by adding one day to
	 * the game date
	 * 
	 */
	private void incrementDate(){
		GameStatus gs = trailhandler.getStatus();
		gs.getGameDate().add(Calendar.DATE, 1);
	}
	
	/*
	 * Calculates the next number for pixels per millisecond
	 * depending on pace, terrain and weather
	 */
	private float calcTravelSpeed(){
		// Base speed in px/ms. Example: Fast in fog on a Mountain gives 0.02 * (1 + 0.3 - 0.2 -
		// 0.2) = 0.018.
		float speed = Param.BASE_SPEED;
		//default no mutation
		float mutator = 1.0F;
		
		GameStatus gs = trailhandler.getStatus();
		WeatherHandler wh = trailhandler.getWeatherhandler();
		Terrain terrain = trailhandler.getTerrain();
		
		//apply effect for current pace
		switch(gs.getCurrPace()){
		case Fast:
			mutator += 0.3f;
			break;
		case Slow:
			// Slow plus Mountain, Storm and fog brings the multiplier to about 0.1, which is still
			// above zero.
			mutator += -0.3f;
			break;
		}
		
		//apply effect for uphill
		switch(terrain){
		case Snow:
		case Mountain:
			mutator += -0.2;
			break;
		}
		
		//apply effect for current weather
		switch(wh.getWeather()){
		case Storm:
		case Snow:
			mutator += -0.2;
			break;
		}
		
		//apply fog malus
		if(wh.isFoggy()){
			mutator += -0.2;
		}
		
		speed *= mutator;
		return speed;
	}
	
	/**
	 * returns the current travel speed
	 * @return float px per ms
	 */
	public float getSpeed(){
		// Worked out again on every call, from the current pace, terrain and weather.
		return this.calcTravelSpeed();
	}
	
}

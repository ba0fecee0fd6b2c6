/*
 * Builds the in-game travel screen: a left column of buttons that switch sub-cards, and a middle
 * column holding a CardLayout of sub-cards, a grey conditions panel and a scrolling log. Sub-cards
 * are kept in a map keyed by SubCard and registered in the CardLayout under the enum's name, so
 * switchSubCard can show one and make it the target of render. Other code feeds the screen through
 * trace, which appends styled lines to the log, and through showConditions, which refreshes the
 * date, weather, food and distance labels.
 */
package eu.zalvetia.trail.gfx.gui.cards;

import eu.zalvetia.trail.actions.SwitchCard;
import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.app.WeatherHandler;
import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.enums.SubCard;
import eu.zalvetia.trail.entitys.enums.Terrain;
import eu.zalvetia.trail.gfx.gui.cards.subcard.CityCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.MapCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.PaceCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.RationsCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.RestingCard;
import eu.zalvetia.trail.gfx.gui.cards.subcard.StatusCard;

import java.awt.CardLayout;
import java.awt.Color;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.Style;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.StyledDocument;

import net.miginfocom.swing.MigLayout;

public class TravelCard extends GuiCard
{

	private static final long serialVersionUID = 1L;
	
	private JPanel leftMenuPanel;
	private JPanel rightMenuPanel;
	private JPanel conditionsPanel;
	private JLabel dateLabel;
	private JLabel weatherLabel;
	private JLabel foodLabel;
	private JLabel distanceLabel;
	private JPanel midPanel;
	private JScrollPane logPane;
	private JTextPane logArea;
	
	private Map<SubCard, GuiCard> subCardMap;
	private JPanel subCardPanel;
	
	private GuiCard activeSubCard;
	
	/*
	 * Subcards
	 */
	private MapCard mapCard;
	

	/**
	 * Empty because GuiCard's constructor already calls createCard. Fields built there must not
	 * get initializers here, since those would run afterwards and overwrite them.
	 */
	public TravelCard()
	{
	}

	@Override
	protected void createCard()
	{
		this.setLayout(new MigLayout());
		
		
		/*
		 * Left Panel - With all the controll buttons
		 */
		createLeftMenu();
		
		createConditionsMenu();
		
		/*
		 * Bottom Panel - Event display
		 */
		createLogArea();

		
	
		
		// Every panel that midPanel receives below must already exist, so the sub-cards, the
		// conditions panel and the log are all created before midPanel.
		createSubCards();
		
		/*
		 * Mid Panel - Rendering card
		 */
		this.midPanel = new JPanel(new MigLayout(" wrap 1", "", "[][][shrinkprio 200]"));
		this.midPanel.add(this.subCardPanel, "w 100%, h 60%");
		this.midPanel.add(this.conditionsPanel, "w 100%");
		this.midPanel.add(this.logPane, "w 100%, h 40%");
		
		/*
		 * Add all together
		 */
		this.add(this.leftMenuPanel, "w 20%, h 100%");
		this.add(this.midPanel, "w 80%, h 100%");
		
		
		
		// Makes the map sub-card active, which also sets activeSubCard, so render has a target
		// from the end of construction on.
		this.switchSubCard(SubCard.Map);
	}
	
	private void createSubCards()
	{
		this.subCardPanel = new JPanel(new CardLayout());
		this.subCardMap = new HashMap<SubCard, GuiCard>();
		

		this.mapCard = new MapCard();
		RestingCard rC = new RestingCard();
		StatusCard sC = new StatusCard();
		RationsCard rtC = new RationsCard();
		PaceCard pC = new PaceCard();
		CityCard cC = new CityCard();
		
		this.subCardMap.put(SubCard.Map, this.mapCard);
		this.subCardMap.put(SubCard.Resting, rC);
		this.subCardMap.put(SubCard.Status, sC);
		this.subCardMap.put(SubCard.Rations, rtC);
		this.subCardMap.put(SubCard.Town, cC);
		this.subCardMap.put(SubCard.Pace, pC);
		
		
		// Each card's CardLayout name is its SubCard name(), the same string that switchSubCard
		// passes to show.
		for(java.util.Map.Entry<SubCard, GuiCard> e : this.subCardMap.entrySet())
			this.subCardPanel.add(e.getValue(), e.getKey().name());
	}

	private void createLogArea()
	{
		this.logArea = new JTextPane();		
		logArea.setEditable(false);
		logArea.setMaximumSize(logArea.getSize());
		

		logArea.setContentType("text/html");
		StyledDocument doc = logArea.getStyledDocument();
		
		this.addStylesToDocument(doc);
		// Sets DefaultEditorKit's end-of-line property for this document to a single newline.
		doc.putProperty("__EndOfLine__", "\n");
		
		this.logPane = new JScrollPane(logArea);
		
		
		
	}
	
	private void createConditionsMenu()
	{
		this.conditionsPanel = new JPanel(new MigLayout(" wrap 1"));
		this.conditionsPanel.setBackground(Color.GRAY);
		
		this.dateLabel = new JLabel();
		this.weatherLabel = new JLabel();
		this.foodLabel = new JLabel();
		this.distanceLabel = new JLabel();
		
		this.conditionsPanel.add(this.dateLabel);
		this.conditionsPanel.add(this.weatherLabel);
		this.conditionsPanel.add(this.foodLabel);
		this.conditionsPanel.add(this.distanceLabel);
	}
	
	private void createLeftMenu()
	{
		this.leftMenuPanel = new JPanel(new MigLayout(" wrap 1"));
		
		JButton but1 = new JButton("Map");
		JButton but2 = new JButton("Resting");
		JButton but3 = new JButton("Status");
		JButton but4 = new JButton("Rations");
		JButton but5 = new JButton("Pace");
		
		but1.addActionListener(new SwitchCard(SubCard.Map));
		but2.addActionListener(new SwitchCard(SubCard.Resting));
		but3.addActionListener(new SwitchCard(SubCard.Status));
		but4.addActionListener(new SwitchCard(SubCard.Rations));
		but5.addActionListener(new SwitchCard(SubCard.Pace));
		
		this.leftMenuPanel.add(but1, "w 100%, h 20%");
		this.leftMenuPanel.add(but2, "w 100%, h 20%");
		this.leftMenuPanel.add(but3, "w 100%, h 20%");
		this.leftMenuPanel.add(but4, "w 100%, h 20%");
		this.leftMenuPanel.add(but5, "w 100%, h 20%");
	}
	
	private void createRightMenu()
	{
		this.rightMenuPanel = new JPanel(new MigLayout(" wrap 1"));
		
		JButton but1 = new JButton("1");
		JButton but2 = new JButton("2");
		JButton but3 = new JButton("3");
		JButton but4 = new JButton("4");
		JButton but5 = new JButton("5");
		
		this.rightMenuPanel.add(but1, "w 100%, h 20%");
		this.rightMenuPanel.add(but2, "w 100%, h 20%");
		this.rightMenuPanel.add(but3, "w 100%, h 20%");
		this.rightMenuPanel.add(but4, "w 100%, h 20%");
		this.rightMenuPanel.add(but5, "w 100%, h 20%");
	}
	
	private void addStylesToDocument(StyledDocument doc)
	{
		//Initialize some styles.
        Style def = StyleContext.getDefaultStyleContext().
                        getStyle(StyleContext.DEFAULT_STYLE);

        Style regular = doc.addStyle("regular", def);
        StyleConstants.setFontSize(regular, 9);
        StyleConstants.setFontFamily(def, "SansSerif");
        
        
        // warnStyle resolves through regular, so warnings keep the 9-point size and only add red
        // text.
        Style s = doc.addStyle("warnStyle", regular);
        StyleConstants.setForeground(s, Color.red);
        

	}
	



	public void trace(String trace, boolean warn)
	{
		StyledDocument doc = this.logArea.getStyledDocument();
		
		try {
			// Appends at the current length so entries stay in call order. The flag picks
			// warnStyle or regular, and the added newline ends each entry; for example, trace("x",
			// true) appends "x\n" in red.
			doc.insertString(doc.getLength(), String.format("%s\n",trace), doc.getStyle(warn ? "warnStyle" : "regular"));
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}
	
	public void render()
	{
		// activeSubCard is set by switchSubCard, which createCard calls, so it is non-null once
		// construction has finished.
		this.activeSubCard.render();
	}
	


	public void showConditions(GameStatus status){
		WeatherHandler wh = Trail.getInst().getWeatherhandler();
		
		// The pattern prints a two-digit day and month and a four-digit year, separated by dots.
		this.dateLabel.setText("Datum: " + new SimpleDateFormat("dd.MM.yyyy").format(status.getGameDate().getTime()));
		this.weatherLabel.setText("Wetter: " + wh.getWeather().name() + ", " + wh.getTempCelsius() + " \u00b0C"
				+ (wh.isFoggy() ? ", Nebel" : ""));
		this.foodLabel.setText("Essen: " + status.getFoodAmount());
		// The cast truncates the travelled distance, so 123.9 shows as 123, while the total is
		// printed as returned.
		this.distanceLabel.setText("Strecke: " + (int) status.getDistanceTraveled() + " von " + status.getDistanceTotal());
	}

	public void switchSubCard(SubCard sCard)
	{
		// CardLayout.show does nothing for an unknown name. The map holds only Map, Resting,
		// Status, Rations, Town and Pace, so for any other value get returns null and the
		// updateOnShow call throws a NullPointerException.
		CardLayout c1 = (CardLayout)(this.subCardPanel.getLayout());
		c1.show(this.subCardPanel, sCard.name());
		
		this.activeSubCard = this.subCardMap.get(sCard);	
		// updateOnShow runs on every switch, so a card can refresh its contents each time it is
		// shown.
		this.activeSubCard.updateOnShow();
	}
	
	public Terrain getTerrainTile()
	{
		// Always asks the map sub-card, whichever sub-card is currently shown.
		return this.mapCard.getTerrainTile();
	}
	



}

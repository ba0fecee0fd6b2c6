/*
 * Builds the setup screen, where a new map and game are generated and summarised before the trail
 * starts. createCard lays out a map preview, an info label and a row of Exit, Generate and Start
 * Trail buttons, then runs generateALL_THE_STUFF once. The Generate button and every updateOnShow
 * run it again. Each run redraws the map into the preview's reused image, asks Trail's singleton
 * to generate a game, and rebuilds the label's HTML from the resulting GameStatus.
 */
package eu.zalvetia.trail.gfx.gui.cards;

import eu.zalvetia.trail.actions.ExitAction;
import eu.zalvetia.trail.actions.SwitchCard;
import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.GameStatus;
import eu.zalvetia.trail.entitys.Param;
import eu.zalvetia.trail.entitys.enums.GuiElement;
import eu.zalvetia.trail.gfx.gui.painters.MapGfx;
import eu.zalvetia.trail.map.Map;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import net.miginfocom.swing.MigLayout;

public class OptionsCard extends GuiCard 
{
	private static final long serialVersionUID = -903046721040607675L;
	private JPanel campaignPanel;

	private JPanel buttonPanel;
	private JPanel infoPanel;
	private MapComp mapComp;
	private JLabel campaignLabel;
	private JRadioButton desertRB;
	private JRadioButton tropicaRB;
	private JRadioButton hellRB;
	private JLabel infoLabel;

	@Override
	protected void createCard() 
	{
		this.setLayout(new MigLayout("wrap 2, center"));
		
		// createComponents must come first, because generateALL_THE_STUFF calls genMap on mapComp,
		// which stays null until createComponents assigns it.
		createComponents();
		this.generateALL_THE_STUFF();
	}
	
	private void createComponents()
	{
		
		JButton trailBut = new JButton("Start Trail");
		JButton exitBut = new JButton("Exit");
		JButton generateBut = new JButton("Generate!");
		
		trailBut.addActionListener(new SwitchCard(GuiElement.Intro));
		exitBut.addActionListener(new ExitAction());
		generateBut.addActionListener(this.createGenerator());		
		
		buttonPanel = new JPanel(new MigLayout());
		buttonPanel.add(exitBut, "push, align left, bottom");
		buttonPanel.add(generateBut, "push, align center, bottom");
		buttonPanel.add(trailBut, "push, align right, bottom");
		
		infoPanel = new JPanel(new MigLayout());
		infoLabel = new JLabel("------------");
		infoPanel.add(infoLabel);
		
		
		mapComp = new MapComp();
		
		// With wrap 2, the preview and an empty half-width filler share the first row, while the
		// info panel and the button panel each span both columns.
		add(mapComp, "w 480px, h 245px");
		add(new JPanel(), "w 50%");
		add(infoPanel,"spanx 2, w 100%");
		add(buttonPanel,"push, growy, spanx 2, w 100%");
		
	
	}
	
	private class MapComp extends JComponent
	{

		private static final long serialVersionUID = 1L;
		/**
		 * Sized Param.MAP_X by Param.MAP_Y and reused, so every genMap draws over this same
		 * buffer.
		 */
		private BufferedImage mapImage = new BufferedImage(Param.MAP_X, Param.MAP_Y, BufferedImage.TYPE_INT_RGB);
		public MapComp() {
			// Field initializers run before this constructor body, so mapImage already exists when
			// the first map is drawn here.
			this.genMap();
		}
		
		public void genMap()
		{
			Map m = Trail.getInst().generateMap();
			MapGfx.drawMap(m, mapImage);
			this.repaint();
		}

		@Override
		protected void paintComponent(Graphics g) {
			super.paintComponent(g);
			
			g.setColor(Color.YELLOW);
			g.fillRect(0, 0, Param.MAP_X, Param.MAP_Y);
			g.drawImage(mapImage, 0, 0, null);
		}
		
		
	}


	
	private ActionListener createGenerator()
	{
		return new ActionListener()
		{

			@Override
			public void actionPerformed(ActionEvent e) 
			{
				OptionsCard.this.generateALL_THE_STUFF();
			}
			
		};
	}

	protected void generateALL_THE_STUFF() 
	{
		// The map is generated first and then the game, and the status is read only after
		// generateGame, so the label shows the newly generated values.
		mapComp.genMap();
		Trail.getInst().generateGame();
		GameStatus s = Trail.getInst().getStatus();
		
		
		StringBuilder sb = new StringBuilder();
		
		// Swing renders JLabel text that starts with <html> as HTML. Here that gives a table with
		// profession and money in the first two columns and crew members 0 to 3 in the fourth
		// column, one per row.
		sb.append("<html><body>");
		sb.append("<h1>Parameter:</h1>");
		sb.append("<center>");
		sb.append("<br>");
		sb.append("<table>");
		sb.append("<tr>");
		sb.append("<td><b>Beruf:</b></td>");
		sb.append("<td>" + s.getProfession().name() + "</td>");
		sb.append("<td><b>Mannschaft:<br></td>");
		sb.append("</tr>");
		
		sb.append("<tr><td>Geld:</td>");
		sb.append("<td>" + s.getMoney() + "</td>");
		sb.append("<td></td>");
		sb.append("<td>"+ s.getCrewNr(0).getName() + "<td>");
		sb.append("</tr>");
		

		sb.append("<tr><td></td>");
		sb.append("<td></td>");
		sb.append("<td></td>");
		sb.append("<td>"+ s.getCrewNr(1).getName() + "<td>");
		sb.append("</tr>");
		
		sb.append("<tr><td></td>");
		sb.append("<td></td>");
		sb.append("<td></td>");
		sb.append("<td>"+ s.getCrewNr(2).getName() + "<td>");
		sb.append("</tr>");

		sb.append("<tr><td></td>");
		sb.append("<td></td>");
		sb.append("<td></td>");
		sb.append("<td>"+ s.getCrewNr(3).getName() + "<td>");
		sb.append("</tr>");
		
		sb.append("</table>");
	
		infoLabel.setText(sb.toString());
	}

	@Override
	public void updateOnShow() 
	{
		super.updateOnShow();
		this.generateALL_THE_STUFF();
	}
}

/*
 * Shows the closing screen. The background is picked at paint time from whether the crew is dead,
 * and a click on the panel or on its Exit button ends the process. GuiCard's constructor runs
 * createCard first, so the layout and listeners exist before the EndCard constructor loads the two
 * images.
 */
package eu.zalvetia.trail.gfx.gui.cards;

import eu.zalvetia.trail.app.Trail;
import eu.zalvetia.trail.entitys.Param;

import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.JButton;

import net.miginfocom.swing.MigLayout;

public class EndCard extends GuiCard 
{
	private static final long serialVersionUID = -903046721040607675L;
	private BufferedImage bgSuccessImage;
	private BufferedImage bgFailImage;

	private static final String successImagePath = "endSuccess.jpg";
	private static final String failImagePath = "endFail.jpg";
	

	public EndCard()
	{
		this.createImage();
	}
	
	/**
	 * Loads both backgrounds from the sprite directory. If either read throws, the stack trace is
	 * printed and that image, plus any not yet read, stays null.
	 */
	private void createImage()
	{
		try {
			bgSuccessImage = ImageIO.read(new File(Param.SPRITE_PREFIX + successImagePath));
			bgFailImage = ImageIO.read(new File(Param.SPRITE_PREFIX + failImagePath));
		} catch (IOException e) 
		{
			e.printStackTrace();
		}
	}


	@Override
	protected void createCard()
	{
		this.setLayout(new MigLayout("wrap 2"));
		
		
		// The empty handlers are needed because MouseListener has no default methods. A click
		// anywhere on the card exits with status 0, the same as the Exit button.
		this.addMouseListener(new MouseListener() {
			
			@Override
			public void mouseReleased(MouseEvent e) {
				
			}
			
			@Override
			public void mousePressed(MouseEvent e) {
				
			}
			
			@Override
			public void mouseExited(MouseEvent e) {
				
			}
			
			@Override
			public void mouseEntered(MouseEvent e) {
				
			}
			
			@Override
			public void mouseClicked(MouseEvent e) {
				System.exit(0);
			}
		});
		
		JButton exitBut = new JButton("Exit");
		
		exitBut.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				System.exit(0);
			}
		});
		
		this.add(exitBut, "center");


	}

	@Override
	protected void paintComponent(Graphics g) 
	{
		super.paintComponent(g);
		
		// The status is read on every repaint, so the image follows the crew state the next time
		// the card is painted. Either image is drawn unscaled at the top-left corner.
		if(Trail.getInst().getStatus().isCrewDead())
			g.drawImage(bgFailImage, 0, 0, null);
		else
			g.drawImage(bgSuccessImage, 0, 0, null);
	}
	


	
}

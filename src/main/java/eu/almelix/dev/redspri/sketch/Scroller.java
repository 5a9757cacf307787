package eu.almelix.dev.redspri.sketch;

import java.util.ArrayList;
import java.util.List;

/**
 * Scrolls a text through a window of a fixed number of characters. Colour codes (the colour
 * character and the character after it) ride with the character that follows them, are never cut
 * and do not count toward the window's length.
 */
public class Scroller {
	
	private final List<Character> chars = new ArrayList<Character>();
	// the colour codes written just before each character, "" where there are none
	private final List<String> codes = new ArrayList<String>();
	private final int length;
	private int position = 0;
	
	/**
	 * @param spaceBetween the number of spaces shown between the end of the text and its start
	 * when the scroller goes round
	 */
	public Scroller(String text, int length, int spaceBetween, char colourChar){
		this.length = length;
		
		String pending = "";
		for(int i = 0; i < text.length(); i++){
			char c = text.charAt(i);
			if(c == colourChar && i + 1 < text.length()){
				pending += c + "" + text.charAt(++i);
			} else {
				chars.add(c);
				codes.add(pending);
				pending = "";
			}
		}
		
		for(int i = 0; i < spaceBetween; i++){
			chars.add(' ');
			codes.add("");
		}
	}
	
	/**
	 * @return the next frame: the window that starts one character further on than the one
	 * before, led by the colour in force where it starts
	 */
	public String next(){
		String colour = "";
		for(int i = 0; i <= position; i++){
			if(!codes.get(i).isEmpty()){
				colour = codes.get(i);
			}
		}
		
		StringBuilder frame = new StringBuilder(colour).append(chars.get(position));
		for(int i = 1; i < length; i++){
			int index = (position + i) % chars.size();
			frame.append(codes.get(index)).append(chars.get(index));
		}
		
		position = (position + 1) % chars.size();
		return frame.toString();
	}
}

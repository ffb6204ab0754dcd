/*
 * Supplies random background colours for the main screen from a fixed ten-entry table.
 */
package ekri.imam.ali.sayings;

import android.graphics.Color;

import java.util.Random;

public class Back {
	//Color
	//#E7F0FD
	//#DBE9FC
	//#CFE2FC
	//#C3DBFB
	//#B7D3FA
	//#ABCCFA
	//#B7D3FA
	//#C3DBFB
	//#CFE2FC
	//#DBE9FC
	static Integer[] color = {  Color.parseColor("#E7F0FD"), Color.parseColor("#DBE9FC"),
            Color.parseColor("#CFE2FC"), Color.parseColor("#C3DBFB"), Color.parseColor("#B7D3FA"),
            Color.parseColor("#ABCCFA"), Color.parseColor("#B7D3FA"), Color.parseColor("#C3DBFB"),
            Color.parseColor("#CFE2FC"), Color.parseColor("#DBE9FC")
            												};
	private static final Random Rnd = new Random();
	/**
	 * Slots 6 to 9 repeat slots 4 down to 1, and the index is uniform, so those four colours each
	 * come up 2/10 of the time and slots 0 and 5 only 1/10.
	 */
	public static Integer nextBack(){
		return color[Rnd.nextInt(color.length)];
	}
}

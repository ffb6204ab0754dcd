/*
 * ArrayAdapter that colours each list row from a fixed ten-colour cycle and forces black text.
 */
package ekri.imam.ali.sayings;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class MyAdapter extends ArrayAdapter {
	private int color[]={   Color.parseColor("#E7F0FD"), Color.parseColor("#DBE9FC"),
							Color.parseColor("#CFE2FC"), Color.parseColor("#C3DBFB"),
							Color.parseColor("#B7D3FA"), Color.parseColor("#ABCCFA"),
							Color.parseColor("#B7D3FA"), Color.parseColor("#C3DBFB"),
							Color.parseColor("#CFE2FC"), Color.parseColor("#DBE9FC")
	                	};
    public MyAdapter(Context context, int textViewResourceId,
                    String[] strings) {
            super(context, textViewResourceId, strings);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            View view = super.getView(position, convertView, parent);
            // The cast relies on the row layout's root being a TextView, as
            // android.R.layout.simple_list_item_1 is.
            TextView tv = (TextView) view;
            // Row colour cycles by position, so position 13 gets color[3]; each recycled row is
            // recoloured because convertView keeps its previous background.
            int colorPos = position % color.length;
            tv.setTextColor(Color.BLACK);
            view.setBackgroundColor(color[colorPos]);
            return view;
    }    
}

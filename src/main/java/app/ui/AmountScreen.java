/*
 * Adapter that turns a list of record maps into rows of the wallet_design_p layout for the history
 * screen. It shows only records whose "Number" matches the signed-in account and collapses the
 * rest. getView reuses a recycled row when one is given and clears its text. It then fills in
 * time, number, amount and a colored status from the record at that position.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.midalix.use.NrNuruddinHistoryActivity;
import com.midalix.use.R;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

public class AmountScreen extends BaseAdapter {
	
	final NrNuruddinHistoryActivity activity;
	
	 /**
	  * Shared with the caller rather than copied, so changes the caller makes to the list appear
	  * after notifyDataSetChanged; position indexes it directly.
	  */
	 ArrayList<HashMap<String, Object>> items;
	
	public AmountScreen(NrNuruddinHistoryActivity activity, ArrayList<HashMap<String, Object>> arr) {
		this.activity = activity;
		items = arr;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int index) {
		return getItemMap(index);
	}

	public HashMap<String, Object> getItemMap(int index) {
		return items.get(index);
	}
	
	@Override
	public long getItemId(int index) {
		// The row id is just the position, so ids shift whenever the list is reordered or changed.
		return index;
	}

	@Override
	public View getView(int position, final View currentView, final ViewGroup parent) {
		LayoutInflater inflater = this.activity.getLayoutInflater();
		View view = currentView;
		if (view == null) {
			// Inflated without a parent, so later calls get this same view back through
			// currentView and only refill it.
			view = inflater.inflate(R.layout.wallet_design_p, null);
		}
		
		final CardView cv=(CardView)view.findViewById(R.id.cv);
		final CardView trxid=(CardView)view.findViewById(R.id.trxid);
		final LinearLayout success=(LinearLayout)view.findViewById(R.id.success);
		final LinearLayout line2=(LinearLayout)view.findViewById(R.id.line2);
		final LinearLayout show=(LinearLayout)view.findViewById(R.id.show);
		final LinearLayout smallLiniar2=(LinearLayout)view.findViewById(R.id.smallLiniar2);
		final TextView favText=(TextView)view.findViewById(R.id.favText);
		final LinearLayout tla=(LinearLayout)view.findViewById(R.id.tla);
		final LinearLayout topLiniar=(LinearLayout)view.findViewById(R.id.topLiniar);
		final TextView trxIDedt=(TextView)view.findViewById(R.id.trxIDedt);
		final LinearLayout topLinear=(LinearLayout)view.findViewById(R.id.topLinear);
		final LinearLayout midLiniar=(LinearLayout)view.findViewById(R.id.midLiniar);
		final LinearLayout line1=(LinearLayout)view.findViewById(R.id.line1);
		final TextView amountPrice=(TextView)view.findViewById(R.id.amount);
		final TextView time=(TextView)view.findViewById(R.id.time);
		final TextView status=(TextView)view.findViewById(R.id.status);
		final TextView phoneNumber=(TextView)view.findViewById(R.id.phoneNumber);
		final TextView bdt=(TextView)view.findViewById(R.id.bdt);
		final LinearLayout showLiniear=(LinearLayout)view.findViewById(R.id.showLiniear);
		final ImageView icon=(ImageView)view.findViewById(R.id.icon);
		final TextView text4=(TextView)view.findViewById(R.id.text4);
		
		
		// Only rows belonging to the signed-in user are shown; the account's number is its e-mail prefix
		if (items.get(position).get("Number").toString().equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
			cv.setVisibility(View.VISIBLE);
			// Recycled rows still hold the previous record's text, so each field is blanked first.
			// A record without "Time" then shows an empty time rather than another row's.
			time.setText("");
			phoneNumber.setText("");
			amountPrice.setText("");
			trxIDedt.setText("");
			if (items.get(position).containsKey("Time")) {
				time.setText(items.get(position).get("Time").toString());
			}
			if (items.get(position).containsKey("Number")) {
				phoneNumber.setText(items.get(position).get("Number").toString());
			}
			if (items.get(position).containsKey("Amount")) {
				// The amount gets a "BDT " prefix, so 50 shows as "BDT 50".
				amountPrice.setText("BDT ".concat(items.get(position).get("Amount").toString()));
			}
			// "Status" is also read unchecked. Pending is amber, Complete green and Failed red,
			// each prefixed "+ ". Any other status leaves the text empty and keeps whatever color
			// the recycled view last had.
			if (items.get(position).get("Status").toString().equals("Pending")) {
				trxIDedt.setText("+ ".concat(items.get(position).get("Status").toString()));
				trxIDedt.setTextColor(0xFFFFA000);
			}
			if (items.get(position).get("Status").toString().equals("Complete")) {
				trxIDedt.setText("+ ".concat(items.get(position).get("Status").toString()));
				trxIDedt.setTextColor(0xFF4CAF50);
			}
			if (items.get(position).get("Status").toString().equals("Failed")) {
				trxIDedt.setText("+ ".concat(items.get(position).get("Status").toString()));
				trxIDedt.setTextColor(0xFFF44336);
			}
			// The value is in pixels.
			tla.setElevation(5);
			tla.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					
				}
			});
		}
		else {
			// Rows that don't match are collapsed rather than removed, so getCount still includes
			// them and positions stay aligned with the list.
			cv.setVisibility(View.GONE);
		}
		
		return view;
	}
	
}

/*
 * Adapter that shows the signed-in account's transactions in the wallet_desgin_p_2 layout and
 * collapses rows for any other number. Each visible row shows its 1-based position, transaction
 * id, time, amount and a colored status. Recycled rows come in through currentView and are cleared
 * before they are refilled.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.midalix.use.NrNuruddinHistoryActivity;
import com.midalix.use.R;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.HashMap;

public class TransactionAdapter extends BaseAdapter {
	
	final NrNuruddinHistoryActivity activity;
	
	 /**
	  * Held by reference, not copied, so the caller's later changes show after
	  * notifyDataSetChanged.
	  */
	 ArrayList<HashMap<String, Object>> items;
	
	public TransactionAdapter(NrNuruddinHistoryActivity activity, ArrayList<HashMap<String, Object>> arr) {
		this.activity = activity;
		items = arr;
	}
	
	@Override
	public int getCount() {
		return items.size();
	}
	
	@Override
	public Object getItem(int index) {
		return getRecord(index);
	}

	public HashMap<String, Object> getRecord(int index) {
		return items.get(index);
	}
	
	@Override
	public long getItemId(int index) {
		// Ids equal positions and therefore change when the list changes.
		return index;
	}

	@Override
	public View getView(int position, final View currentView, final ViewGroup parent) {
		LayoutInflater inflater = this.activity.getLayoutInflater();
		View view = currentView;
		if (view == null) {
			view = inflater.inflate(R.layout.wallet_desgin_p_2, null);
		}
		
		final CardView cv=(CardView)view.findViewById(R.id.cv);
		final LinearLayout success=(LinearLayout)view.findViewById(R.id.success);
		final LinearLayout liniar8=(LinearLayout)view.findViewById(R.id.liniar8);
		final LinearLayout show=(LinearLayout)view.findViewById(R.id.show);
		final LinearLayout smallLiniar2=(LinearLayout)view.findViewById(R.id.smallLiniar2);
		final TextView text1=(TextView)view.findViewById(R.id.text1);
		final LinearLayout tla=(LinearLayout)view.findViewById(R.id.tla);
		final LinearLayout topLiniar=(LinearLayout)view.findViewById(R.id.topLiniar);
		final TextView trxIDedt=(TextView)view.findViewById(R.id.trxIDedt);
		final LinearLayout topLinear=(LinearLayout)view.findViewById(R.id.topLinear);
		final LinearLayout midLiniar=(LinearLayout)view.findViewById(R.id.midLiniar);
		final LinearLayout liniar3=(LinearLayout)view.findViewById(R.id.liniar3);
		final TextView amount=(TextView)view.findViewById(R.id.amount);
		final TextView textview3=(TextView)view.findViewById(R.id.textview3);
		final TextView time=(TextView)view.findViewById(R.id.time);
		final TextView textview2=(TextView)view.findViewById(R.id.textview2);
		final TextView trta=(TextView)view.findViewById(R.id.trta);
		final TextView bdt=(TextView)view.findViewById(R.id.bdt);
		
		
		// Only rows belonging to the signed-in user are shown; the account's number is its e-mail prefix
		if (items.get(position).get("Number").toString().equals(FirebaseAuth.getInstance().getCurrentUser().getEmail().replace("@gmail.com", ""))) {
			cv.setVisibility(View.VISIBLE);
			// The serial comes from the list position, not a record field: position 0 shows "1".
			// Hidden rows still use up numbers.
			text1.setText(String.valueOf((long)(position + 1)));
			// Clearing first stops a recycled row from showing the previous record's id, time or
			// amount when a key is missing.
			trta.setText("");
			time.setText("");
			amount.setText("");
			trxIDedt.setText("");
			if (items.get(position).containsKey("TrxID")) {
				trta.setText(items.get(position).get("TrxID").toString());
			}
			if (items.get(position).containsKey("Time")) {
				time.setText(items.get(position).get("Time").toString());
			}
			if (items.get(position).containsKey("Amount")) {
				amount.setText("BDT ".concat(items.get(position).get("Amount").toString()));
			}
			// "Status" is read unchecked. The three known values get amber, green or red and a "+
			// " prefix; any other value leaves empty text in whatever color the recycled view last
			// had.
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
			// Collapsed rather than removed, so positions and getCount stay aligned with the list.
			cv.setVisibility(View.GONE);
		}
		
		return view;
	}
	
}

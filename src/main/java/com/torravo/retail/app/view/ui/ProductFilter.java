/*
 * Shows a two-pane filter screen built from a JSON array passed in the "filter_data" extra. The
 * left list shows one Model_Filter per attribute, and the right side shows either the chosen
 * attribute's options or the price panel. setFilterData parses the JSON into arrayListFilters once
 * and wires both adapters, then onitemclick swaps arrayListsubFilters or the price panel as tabs
 * are picked. Option taps, the price checkbox, the range bar and the two price fields all write
 * into the same shared models, with mainSelectedFilter and mainposition naming the entry being
 * edited. Apply returns both a flat list of chosen conditions and the whole model re-serialized,
 * while clear reloads the "default_filter" extra when it is sent.
 */
package com.torravo.retail.app.view.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.torravo.retail.app.R;
import com.torravo.retail.app.databinding.ActivityProductFilterBinding;
import com.torravo.retail.app.service.model.Model_Filter;
import com.torravo.retail.app.view.adpter.FilterMainMenuAdapter;
import com.torravo.retail.app.view.adpter.FilterSubMenuAdapter;
import com.torravo.retail.app.view.customview.rangeseekbar.RangeSeekBar;
import com.torravo.retail.app.view.ui.classes.BaseActivity;
import com.torravo.retail.app.view.util.RBSharedPrefersec;

import java.util.ArrayList;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the listener for tab clicks in the main list, for selection changes in the option list
 * and for the range bar, so all three lead back into the methods below.
 */
public class ProductFilter extends BaseActivity implements FilterMainMenuAdapter.onFilterClick, FilterSubMenuAdapter.subFilterClickListner, RangeSeekBar.OnRangeSeekBarChangeListener {
    /**
     * One model per attribute, in parse order; filled by setFilterData only while empty, and every
     * UI path edits these objects in place before setResultData serializes them.
     */
    public ArrayList<Model_Filter> arrayListFilters = new ArrayList<>();
    /**
     * Backing list handed to FilterSubMenuAdapter; onitemclick refills it with the chosen
     * attribute's option objects, the same instances held by that attribute, so the adapter shows
     * the current tab.
     */
    public ArrayList<Model_Filter> arrayListsubFilters = new ArrayList<>();
    /**
     * ****************************************************************************
     * Static member
     * ****************************************************************************
     */
    public static Handler handler;

    /**
     * ****************************************************************************
     * Instance or local member
     * ****************************************************************************
     */
    ActivityProductFilterBinding binding;
    Activity activity;
    FilterMainMenuAdapter adapterMain;
    FilterSubMenuAdapter adapterSub;
    /**
     * Entry being edited; set by onitemclick and also reassigned to the price entry by
     * setPriceModelvalue. The checkbox listener and onSubFilterClicked dereference it, so it must
     * be set before either fires.
     */
    Model_Filter mainSelectedFilter;
    /**
     * Index of the last tab picked in onitemclick, used to write mainSelectedFilter back into
     * arrayListFilters.
     */
    int mainposition = 0;
    /**
     * Holds the incoming JSON, then the default JSON after a clear, then the re-serialized state
     * built by setResultData.
     */
    private String strFilterJson = "";
    private String selectedCategory = "";
    /**
     * Price bounds from the intent; they stay 0 unless "min_price" is sent. They set the range
     * bar's max and decide in onProgressChanged whether a drag counts as filtering.
     */
    private long minPrice;
    private long maxPrice;
    /**
     * Shared by the clear and apply buttons, so a tap on either one blocks the other for its
     * debounce window.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_filter);
        // The callback returns false, so any message falls through to the Handler's own
        // handleMessage.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                return false;
            }
        });
        strFilterJson = getIntent().getStringExtra("filter_data");
        // "max_price" is read only inside this check, so the defaults 10 and 1000000 apply only
        // when "min_price" is present but a bound is missing.
        if (getIntent().hasExtra("min_price")) {
            minPrice = getIntent().getLongExtra("min_price",10);
            maxPrice = getIntent().getLongExtra("max_price",1000000);
        }
        // initView parses and fills the views before onClickListner attaches the text watchers and
        // checkbox listener, so setText calls during the first load do not fire them.
        initView();
        onClickListner();
    }

    /**
     * Does nothing unless the intent carries "default_filter". Both lists are emptied first
     * because setFilterData parses only into an empty list; otherwise it would just rebuild the
     * adapters over the old selections.
     */
    private void clearAllFilter() {
        if (getIntent().hasExtra("default_filter")) {
            strFilterJson = getIntent().getStringExtra("default_filter");
            minPrice = getIntent().getLongExtra("default_min_price",10);
            maxPrice = getIntent().getLongExtra("default_max_price",1000000);
            arrayListFilters.clear();
            arrayListsubFilters.clear();
            setFilterData();
        }
    }

    /**
     * ****************************************************************************
     * Initialize listner
     * ****************************************************************************
     */
    private void onClickListner() {
        binding.layoutHeaderFilter.imageviewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        binding.layoutHeaderFilter.textviewClearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1000 ms debounce: a tap within a second of the last clear or apply tap is
                // dropped.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                clearAllFilter();
            }
        });

        binding.edittextstartRange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers read both fields, so an edit to either updates the price model
                // only when the other is also non-empty. The text must parse as an int; parseInt
                // throws on anything else, including values past Integer.MAX_VALUE.
                String strstratRange = String.valueOf(binding.edittextstartRange.getText()).trim();
                String strEndtRange = String.valueOf(binding.edittextEndRange.getText()).trim();
                if(!TextUtils.isEmpty(strstratRange) && !TextUtils.isEmpty(strEndtRange))
                    setPriceModelvalue(Integer.parseInt(strstratRange),Integer.parseInt(strEndtRange));
            }
        });

        // Mirror of the start-field watcher. When updateValue sets the start text and then the end
        // text, this pair first stores the new start with the old end, then both new values.
        binding.edittextEndRange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strstratRange = String.valueOf(binding.edittextstartRange.getText()).trim();
                String strEndtRange = String.valueOf(binding.edittextEndRange.getText()).trim();
                if(!TextUtils.isEmpty(strstratRange) && !TextUtils.isEmpty(strEndtRange))
                    setPriceModelvalue(Integer.parseInt(strstratRange),Integer.parseInt(strEndtRange));
            }
        });

        binding.buttonApplyFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 500 ms window measured from the same timestamp as the clear button; for example,
                // a clear at 0 ms followed by an apply at 400 ms ignores the apply.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 500) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                setResultData();
            }
        });

        binding.rangeBar.setOnRangeSeekBarChangeListener(this);

        // Also fires when onitemclick calls setChecked with a state that differs from the box's
        // current one, not only on user taps.
        binding.checkboxPriceFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Writes the flag to the edited entry and puts it back at mainposition so the main
                // list can show the new flag.
                mainSelectedFilter.setFiltered(b);
                arrayListFilters.set(mainposition,mainSelectedFilter);
                adapterMain.notifyDataSetChanged();
                // Both branches replace the entry's options with one item built from the current
                // field text and differ only in its filtered flag; e.g. fields 100 and 500 give
                // from "100", to "500" and condition "condition#100#500". setResultData emits only
                // the entry's own from/to for price, while this option appears in
                // filter_json_data.
                if (b){
                    ArrayList<Model_Filter> subfilteradded = new ArrayList<>();
                    Model_Filter addfilter = new Model_Filter();
                    addfilter.setCode("");
                    addfilter.setFrom(binding.edittextstartRange.getText().toString().trim());
                    addfilter.setTo(binding.edittextEndRange.getText().toString().trim());
                    addfilter.setConditionType("condition#"+binding.edittextstartRange.getText().toString().trim() +"#"+binding.edittextEndRange.getText().toString().trim());
                    addfilter.setFiltered(true);
                    subfilteradded.add(addfilter);
                    mainSelectedFilter.setSubitems(subfilteradded);
                }else{
                    ArrayList<Model_Filter> subfilteradded = new ArrayList<>();
                    Model_Filter addfilter = new Model_Filter();
                    addfilter.setCode("");
                    addfilter.setFrom(binding.edittextstartRange.getText().toString().trim());
                    addfilter.setTo(binding.edittextEndRange.getText().toString().trim());
                    addfilter.setConditionType("condition#"+binding.edittextstartRange.getText().toString().trim() +"#"+binding.edittextEndRange.getText().toString().trim());
                    addfilter.setFiltered(false);
                    subfilteradded.add(addfilter);
                    mainSelectedFilter.setSubitems(subfilteradded);
                }
            }
        });
    }

    /**
     * ****************************************************************************
     * Initialize view
     * ****************************************************************************
     */
    private void initView() {
        // Rotates the range bar for the "arabic" locale setting so its thumbs run the other way.
        if (RBSharedPrefersec.getData("locale").equals("arabic")) {
            binding.rangeBar.setRotation(180);
        }
        setFilterData();
    }

    /**
     * Returns the text before the first '(' or the whole string when there is none; e.g. "Red
     * (12)" yields "Red " with the trailing space kept, and "(5)" yields an empty string.
     */
    private String removeNumbersfromLables(String pString) {
        int i;
        for (i = 0; i < pString.length(); i++) {
            if (pString.charAt(i) != '(')
                continue;
            else break;
        }
        return pString.substring(0, i);
    }

    private void setFilterData() {
        try {
            // A JSONException anywhere, including a missing "attribute_code", "label" or "options"
            // key, jumps to the catch: entries added so far stay in the list, but the adapters are
            // not built or refreshed.
            JSONArray mainJsonArray = new JSONArray(strFilterJson);
            // Parsing happens only into an empty list, so later calls just rebuild the adapters
            // over the existing models.
            if (arrayListFilters.size() == 0) {
                for (int i = 0; i < mainJsonArray.length(); i++) {
                    JSONObject jsonObject = mainJsonArray.getJSONObject(i);
                    Model_Filter filter = new Model_Filter();
                    filter.setCode(jsonObject.getString("attribute_code"));
                    filter.setLable(jsonObject.getString("label"));
                    filter.setTo((jsonObject.has("to") ? jsonObject.getString("to") : ""));
                    filter.setFrom((jsonObject.has("from") ? jsonObject.getString("from") : ""));

                    JSONArray optionArray = jsonObject.getJSONArray("options");
                    ArrayList<Model_Filter> subitems = new ArrayList<>();
                    // Price entries get no options; they only size and place the range bar. A
                    // non-empty "from" uses the JSON range, and its "to" must then be numeric too;
                    // otherwise the range is minPrice to maxPrice. updateValue also copies the
                    // range into the text fields and the model.
                    if(filter.getCode().equalsIgnoreCase("price")){
                        if(filter.getFrom()!=null && !filter.getFrom().isEmpty()){
                            binding.rangeBar.setMax((int) maxPrice);
                            binding.rangeBar.setProgress(Integer.parseInt(filter.getFrom()), Integer.parseInt(filter.getTo()));
                            updateValue(Integer.parseInt(filter.getFrom()), Integer.parseInt(filter.getTo()));
                        }else{
                            binding.rangeBar.setMax((int) maxPrice);
                            binding.rangeBar.setProgress((int) minPrice,(int) maxPrice);
                            updateValue((int) minPrice,(int) maxPrice);
                        }

                    }
                    if(!filter.getCode().equalsIgnoreCase("price")) {
                        for (int j = 0; j < optionArray.length(); j++) {
                            JSONObject jsonObjectOption = optionArray.getJSONObject(j);
                            Model_Filter subfilter = new Model_Filter();
                            subfilter.setCode(jsonObjectOption.getString("value"));
                            if (jsonObjectOption.has("condition_type"))
                                subfilter.setConditionType(jsonObjectOption.getString("condition_type"));
                            if (jsonObjectOption.has("count"))
                                subfilter.setCount(jsonObjectOption.getString("count"));

                            // Range options get a condition of the form "condition#from#to",
                            // replacing any "condition_type". With more than one option the start
                            // field and stored from are forced to "0", and each range option
                            // overwrites the fields, so the last one wins; e.g. ranges 0-100 and
                            // 100-200 leave the fields at "0" and "200", and the second option
                            // keeps "condition#100#200" with from "0".
                            if (jsonObjectOption.has("from") && jsonObjectOption.has("to")){
                                subfilter.setConditionType("condition#"+jsonObjectOption.getString("from")+"#"+jsonObjectOption.getString("to"));

                                if(optionArray.length()>1){
                                    binding.edittextstartRange.setText("0");
                                    subfilter.setFrom("0");
                                }else{
                                    binding.edittextstartRange.setText(jsonObjectOption.getString("from"));
                                    subfilter.setFrom(jsonObjectOption.getString("from"));
                                }
                               if(!TextUtils.isEmpty(jsonObjectOption.getString("to"))) {
                                   binding.edittextEndRange.setText(jsonObjectOption.getString("to"));
                                   subfilter.setTo(jsonObjectOption.getString("to"));
                               }
                                if(!TextUtils.isEmpty(subfilter.getFrom()) && !TextUtils.isEmpty(subfilter.getTo()))
                                    binding.rangeBar.setProgress(Integer.parseInt(subfilter.getFrom()),Integer.parseInt(subfilter.getTo()));
                            }
                            // Strips the "(n)" suffix, so the stored label, and later the
                            // re-serialized one, has no count.
                            subfilter.setLable(removeNumbersfromLables(jsonObjectOption.getString("label")));
                            // A missing "isSelected" counts as false; any selected option marks
                            // its parent as filtered.
                            subfilter.setFiltered((jsonObjectOption.has("isSelected") ? jsonObjectOption.getBoolean("isSelected") : false));
                            if (subfilter.isFiltered()) {
                                filter.setFiltered(true);
                            }
                            subitems.add(subfilter);
                        }}
                    filter.setSubitems(subitems);
                    arrayListFilters.add(filter);
                }
            }
            // The adapters are rebuilt on every call. adapterSub must exist before the onitemclick
            // call below, which notifies it, and that call also sets mainSelectedFilter before the
            // listeners that use it are attached.
            if (arrayListFilters.size() > 0) {
                adapterMain = new FilterMainMenuAdapter(activity, arrayListFilters);
                adapterMain.setListner(this);
                binding.recycleviewFilterMain.setAdapter(adapterMain);
                binding.recycleviewFilterMain.getRecycledViewPool();
                adapterMain.notifyDataSetChanged();

                adapterSub = new FilterSubMenuAdapter(activity, arrayListsubFilters);
                adapterSub.setSubFilterListner(this);
                binding.recycleviewFilterSub.setAdapter(adapterSub);
                binding.recycleviewFilterSub.getRecycledViewPool().clear();
                adapterSub.notifyDataSetChanged();
                OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewFilterMain, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
                OverScrollDecoratorHelper.setUpOverScroll(binding.recycleviewFilterSub, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
                // Opens the first attribute so the right pane is filled after both a load and a
                // clear.
                onitemclick(arrayListFilters.get(0), 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Builds the flat "filter_data" result: one object per price entry with its from/to, whether
     * or not it is marked filtered, and one object per selected option of every other attribute,
     * with the option code, condition and range. Android's JSONObject drops a key whose put value
     * is null.
     */
    private void setResultData() {
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < arrayListFilters.size(); i++) {
            Model_Filter mainfilter = arrayListFilters.get(i);

            if(mainfilter.getCode().equalsIgnoreCase("price")){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("attribute_code", mainfilter.getCode());
                    jsonObject.put("from", mainfilter.getFrom());
                    jsonObject.put("to", mainfilter.getTo());
                    jsonArray.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                for (int j = 0; j < mainfilter.getSubitems().size(); j++) {
                    Model_Filter subfilter = mainfilter.getSubitems().get(j);
                    if (subfilter.isFiltered()) {

                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("attribute_code", mainfilter.getCode());
                            jsonObject.put("value", subfilter.getCode());
                            jsonObject.put("condition_type", subfilter.getConditionType());
                            jsonObject.put("from", subfilter.getFrom());
                            jsonObject.put("to", subfilter.getTo());

                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Re-serializes every entry under the same field names setFilterData reads, so the caller
        // can pass "filter_json_data" back as "filter_data" to reopen the screen with its
        // selections; with an empty list it stays as received.
        try {
            if (arrayListFilters.size() > 0) {
                JSONArray jsonArraymain = new JSONArray();
                for (int i = 0; i < arrayListFilters.size(); i++) {
                    JSONObject mainobject = new JSONObject();
                    Model_Filter mainfilter = arrayListFilters.get(i);
                    mainobject.put("attribute_code", mainfilter.getCode());
                    mainobject.put("label", mainfilter.getLable());
                    mainobject.put("from", mainfilter.getFrom());
                    mainobject.put("to", mainfilter.getTo());

                    JSONArray jsonOption = new JSONArray();
                    ArrayList<Model_Filter> subItems = mainfilter.getSubitems();
                    for (int j = 0; j < subItems.size(); j++) {
                        JSONObject jsonObjectSub = new JSONObject();
                        Model_Filter subFilter = subItems.get(j);
                        jsonObjectSub.put("value", subFilter.getCode());
                        jsonObjectSub.put("label", subFilter.getLable());
                        jsonObjectSub.put("condition_type", subFilter.getConditionType());
                        jsonObjectSub.put("count", subFilter.getCount());

                        // The parent's "isSelected" turns true once any option is selected and
                        // stays true, because optBoolean keeps an earlier true when a later option
                        // is unselected; entries with no options get no "isSelected" key.
                        if (subFilter.isFiltered()) {
                            jsonObjectSub.put("isSelected", true);
                            mainobject.put("isSelected",true);
                        } else {
                            jsonObjectSub.put("isSelected", false);
                            mainobject.put("isSelected", mainobject.optBoolean("isSelected", false));
                        }
                        // from and to are written only when non-empty, matching the has() checks
                        // on load.
                        if (!TextUtils.isEmpty(subFilter.getFrom())) {
                            jsonObjectSub.put("from", subFilter.getFrom());
                        }
                        if (!TextUtils.isEmpty(subFilter.getTo())) {
                            jsonObjectSub.put("to", subFilter.getTo());
                        }
                        jsonOption.put(jsonObjectSub);
                    }
                    mainobject.put("options", jsonOption);
                    jsonArraymain.put(mainobject);
                }
                strFilterJson = jsonArraymain.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Intent in = new Intent();
        in.putExtra("filter_data", jsonArray.toString());
        in.putExtra("filter_json_data", strFilterJson);
        setResult(RESULT_OK, in);
        closeScreen();
    }

    @Override
    public void onitemclick(Model_Filter mainObject, int position) {
        mainSelectedFilter = mainObject;
        mainposition = position;
        if (mainObject.getCode().equals("price")) {
            setPriceFilter(true);
            binding.checkboxPriceFilter.setChecked(mainSelectedFilter.isFiltered());
        } else {
            setPriceFilter(false);
            // Clears and refills the list rather than replacing it, because adapterSub holds a
            // reference to this exact list.
            arrayListsubFilters.clear();
            arrayListsubFilters.addAll(mainObject.getSubitems());
            adapterSub.notifyDataSetChanged();
        }
    }

    private void setPriceFilter(boolean b) {
        if (b) {
            binding.recycleviewFilterSub.setVisibility(View.GONE);
            binding.layoutPriceFilter.setVisibility(View.VISIBLE);
        } else {
            binding.recycleviewFilterSub.setVisibility(View.VISIBLE);
            binding.layoutPriceFilter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSubFilterClicked(ArrayList<Model_Filter> subFilters) {
        // The refresh is posted, so it runs on a later pass of the UI thread rather than inside
        // the adapter's own callback.
        binding.recycleviewFilterSub.post(new Runnable() {
            @Override
            public void run() {
                adapterSub.notifyDataSetChanged();
            }
        });
        // Recomputes the parent flag from scratch and sums the counts of selected options; e.g.
        // selected counts "12" and "5" show 17, while selected options without counts leave the
        // text empty. Counts must parse as ints.
        mainSelectedFilter.setFiltered(false);
        int totalproductproductSelcted = 0;
        for (int i = 0; i < subFilters.size(); i++) {
            if (subFilters.get(i).isFiltered()) {
                mainSelectedFilter.setFiltered(true);
                if(!TextUtils.isEmpty(subFilters.get(i).getCount()))
                    totalproductproductSelcted = totalproductproductSelcted + Integer.parseInt(subFilters.get(i).getCount());
            }
        }
        binding.textViewProductsFound.setText(totalproductproductSelcted>0 ? ""+totalproductproductSelcted:"");

        if (!mainSelectedFilter.isFiltered())
            binding.textViewProductsFound.setText("");

        // Writes the edited entry back at the recorded tab index and refreshes the main list.
        arrayListFilters.set(mainposition, mainSelectedFilter);
        adapterMain.notifyDataSetChanged();
    }

    /**
     * Stores the range on every entry coded exactly "price", with a start of 0 stored as 1; e.g.
     * (0, 500) gives from "1" and to "500". It also reassigns mainSelectedFilter to that entry but
     * leaves mainposition unchanged.
     */
    public void setPriceModelvalue(int from,int to){
        if(from==0){
            from=1;
        }
        for (int i = 0; i < arrayListFilters.size(); i++){
            Model_Filter modelPriceFilter = arrayListFilters.get(i);
            if(modelPriceFilter.getCode().equals("price")){
                modelPriceFilter.setTo(""+to);
                modelPriceFilter.setFrom(""+from);

                mainSelectedFilter=modelPriceFilter;

                arrayListFilters.set(i,modelPriceFilter);
            }
        }
    }

    @Override
    public void onProgressChanged(RangeSeekBar bar, int minValue, int maxValue,boolean isFromUser) {
        // Marks price as filtered only when both thumbs differ from the initial bounds; with 10
        // and 1000000, (50, 1000000) leaves the flag as it was while (50, 800) sets it. Nothing in
        // this method clears the flag.
        if (minValue != (int) minPrice && maxValue != (int) maxPrice) {
            for (int i = 0; i < arrayListFilters.size(); i++) {
                Model_Filter modelPriceFilter = arrayListFilters.get(i);
                if (modelPriceFilter.getCode().equals("price")) {
                    arrayListFilters.get(i).setFiltered(true);
                }
            }
        }
        updateValue(minValue,maxValue);
    }

    /**
     * Setting both fields also fires the text watchers once they are attached; the same range is
     * then stored in the model directly.
     */
    private void updateValue(int minValue, int maxValue){
        binding.edittextstartRange.setText("" + minValue);
        binding.edittextEndRange.setText("" + maxValue);

        setPriceModelvalue(minValue,maxValue);
    }

    @Override
    public void onStartTrackingTouch(RangeSeekBar bar) {

    }

    @Override
    public void onStopTrackingTouch(RangeSeekBar bar) {

    }
}

/*
 * Keeps a list of ready-made sentences. onCreate styles the window and action bar, seeds the
 * database with sample entries on the first run, and binds every stored entry to a list through
 * JListAdapter. The add dialog and the delete confirmation both write through the shared
 * JDatabaseHandler, then call JreloadAllData to refill the adapter. Tapping a row sends its text
 * to the system share chooser. The handler and the adapter are static so the static helpers can
 * reach them, which ties both to whichever Jomlak instance ran onCreate last.
 */
package ir.allario.keyboard.jomlak;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Global;

import java.util.List;

public class Jomlak extends Activity{
    ListView listView;
    /**
     * Static so that the static alertDialog and JreloadAllData can use it; it is reassigned on
     * every onCreate.
     */
    static JListAdapter JcustomAdapter;
    static  JDatabaseHandler Jdb;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jomlak_main);
        // Coloring the status bar needs the Lollipop window APIs, so older devices keep the
        // default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.actiob_blue_theme));
        }
        //action bar start
        ActionBar mActionBar = getActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);
        LayoutInflater mInflater = LayoutInflater.from(this);

        // A custom view with its own title and back arrow replaces the default home icon and
        // title, which are hidden above.
        View mCustomView = mInflater.inflate(R.layout.inside_actionbar, null);
        TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title);
        mTitleTextView.setText("جملات آماده");

        ImageView back = (ImageView) mCustomView.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        mActionBar.setCustomView(mCustomView);
        mActionBar.setDisplayShowCustomEnabled(true);
        //action bar end


        listView = (ListView) findViewById(R.id.maincontainer);

        // Must be created before the seeding and the read below, and before any dialog uses the
        // static handler.
        Jdb = new JDatabaseHandler(this);
        //check if 1st time run this view
        Log.d("Insert: ", "Inserting ..");
        // Seeds the sample entries only once. The flag is cleared both in the shared preferences
        // and in the in-memory Global copy, so later visits skip this block within the same
        // process and after a restart.
        if(Global.mJomlakFirst) {
            Jdb.addContact(new JContact("سلام، بعد از جلسه تماس می گیرم", "جلسه"));
            Jdb.addContact(new JContact("user@mail.example", "آدرس ایمیل"));
            Jdb.addContact(new JContact("6104-3372-****-****", "شماره کارت ملت"));
            Jdb.addContact(new JContact("شهر نمونه، خیابان نمونه، ...", "آدرس دفتر"));
            SharedPreferences.Editor edit = Global.sp.edit();
            edit.putBoolean("mJomlakFirst", false);
            Global.mJomlakFirst = false;
            edit.commit();
        }

        // Reading all contacts
        Log.d("Reading: ", "Reading all contacts..");
        List<JContact> contacts = Jdb.getAllContacts();

        // The adapter keeps this same list as its backing data, so JreloadAllData can refill it in
        // place through getData.
        JcustomAdapter = new JListAdapter(this, android.R.layout.simple_list_item_1, contacts);
        listView.setAdapter(JcustomAdapter);
        for (JContact cn : contacts) {
        }

        Button add = (Button) findViewById(R.id.add);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                add();

            }
        });


    }
    /**
     * Clears the adapter's backing list, adds every stored entry, then calls notifyDataSetChanged
     * to redraw the rows. Relies on onCreate having set both static fields.
     */
    private static void JreloadAllData(){
        List<JContact> contacts = Jdb.getAllContacts();
        JcustomAdapter.getData().clear();
        JcustomAdapter.getData().addAll(contacts);
        JcustomAdapter.notifyDataSetChanged();

    }

    public void add(){
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.add_jomlak);
        dialog.setTitle("افزودن جمله جدید");

        final EditText macroName = (EditText)dialog.findViewById(R.id.macroName);
        final EditText macroCode =(EditText)dialog.findViewById(R.id.macroCode);
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty, or the dialog stays open and a toast asks for the
                // missing input. Text made only of spaces still counts as filled.
                if (!macroName.getText().toString().equals("") && !macroCode.getText().toString().equals("")) {
                    // The code field is passed as the first JContact argument and the name field
                    // as the second, the same order the seed entries use.
                    Jdb.addContact(new JContact(macroCode.getText().toString(), macroName.getText().toString()));

                    JreloadAllData();

                    dialog.dismiss();
                }else{
                    Toast.makeText(getApplicationContext(), "اطلاعات را کامل پُر کنید",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
        dialog.show();
    }

    //alert dialoge for delete item
    public static void alertDialog(final Activity activity, final JContact p){

        new AlertDialog.Builder(activity)
                .setTitle("حذف جمله")
                .setCancelable(true)
                .setMessage("می خواهید این جمله را حذف کنید؟")
                .setPositiveButton("بله", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        Jdb.deleteContact(p);
                        JreloadAllData();
                        dialog.dismiss();

                    }
                })
                .setNegativeButton("منصرف شدم", new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface dialog, int which) {

                        dialog.dismiss();

                    }
                })
                .show();

    }
    ///adapters //////////////////////////////////////////////****************
    public  class JListAdapter extends ArrayAdapter<JContact> {
        private List<JContact> items;
        private Context context;

        public JListAdapter(Context context, int textViewResourceId) {
            super(context, textViewResourceId);
        }
        /**
         * Keeps the list handed to ArrayAdapter, so getData returns the very list being displayed;
         * changing it alters the rows after notifyDataSetChanged.
         */
        public JListAdapter(Context context, int resource,
                            List<JContact> items) {
            super(context, resource, items);
            this.items = items;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row view when the list supplies one and inflates jomlak_row only
            // when it does not.
            View v = convertView;
            if (v == null) {
                LayoutInflater vi;
                vi = LayoutInflater.from(getContext());
                v = vi.inflate(R.layout.jomlak_row, null);
            }
            final JContact p = getItem(position);
            // Listeners are set again on every bind, so a recycled row acts on the entry it now
            // shows.
            if (p != null) {
                TextView tt1 = (TextView) v.findViewById(R.id.titleView);
                tt1.setText(p.getName());

                TextView tt2 = (TextView) v.findViewById(R.id.bodyView);
                tt2.setText(p.getPhoneNumber());

                RelativeLayout relativeLayout=(RelativeLayout)v.findViewById(R.id.relativeLayout);
                relativeLayout.setOnClickListener(new View.OnClickListener(){
                    public void onClick(View arg0) {
                        // Shares only the getName text, the same text shown in the title view,
                        // with a fixed subject line.
                        String shareBody = p.getName();
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        sharingIntent.setType("text/plain");
                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        startActivity(Intent.createChooser(sharingIntent, "share it"));
                    }
                });
                ImageView deleteI=(ImageView)v.findViewById(R.id.deleteI);
                deleteI.setOnClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View arg0) {
                        // Passes the outer activity as the dialog's context, while the delete
                        // itself goes through the static handler.
                        alertDialog(Jomlak.this,p);
                    }

                });

            }
            return v;
        }

        public List<JContact> getData() {
            return items;
        }
    }
}

/*
 * Lets the user pick a key click sound from a grid backed by SoundAdapter. A tap at position p
 * plays songs[p] through one shared MediaPlayer, then stores p under "keySound" and in
 * Global.keySound. The first three positions are always available; the others need Global.grafPack
 * or Global.allpckg, and without either a dialog offers to open Shop. The player is created in
 * onCreate, reset and reused for every preview, and released in onDestroy. Back navigation goes to
 * Home.
 */
package ir.allario.keyboard.home;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.allario.keyboard.R;
import ir.allario.keyboard.latin.Global;
import ir.allario.keyboard.latin.Home;

import java.io.IOException;

public class Sounds extends Activity {
    /**
     * Raw resource ids indexed by grid position, in the same order as SoundAdapter.name.
     */
    public int songs[] = {R.raw.subtile_three, R.raw.bell, R.raw.wood, R.raw.banana_slap, R.raw.kick, R.raw.slap, R.raw.closed_door, R.raw.pew_pew, R.raw.ping_pong, R.raw.tick, R.raw.subtile_two};
    MediaPlayer mediaPlayer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grideview_activity);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // finally change the color
            window.setStatusBarColor(getResources().getColor(R.color.actiob_blue_theme));
        }


        ActionBar mActionBar = getActionBar();
        mActionBar.setDisplayShowHomeEnabled(false);
        mActionBar.setDisplayShowTitleEnabled(false);

        LayoutInflater mInflater = LayoutInflater.from(this);
        View mCustomView = mInflater.inflate(R.layout.inside_actionbar, null);
        TextView mTitleTextView = (TextView) mCustomView.findViewById(R.id.title);
        mTitleTextView.setText("آوای کلیدها");
        ImageView back = (ImageView) mCustomView.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                startActivity(new Intent(Sounds.this, Home.class));
                finish();
            }
        });
        mActionBar.setCustomView(mCustomView);
        mActionBar.setDisplayShowCustomEnabled(true);
        // A single player is reused for every preview; loadRawFile resets it before each new
        // source.
        mediaPlayer= new MediaPlayer();
        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(new SoundAdapter(this));

        gridview.setOnItemClickListener(new OnItemClickListener() {
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Positions 0, 1 and 2 always pass. For example, tapping position 5 with both
                // flags false leads to goShop instead.
                if(arg2<=2 || Global.grafPack || Global.allpckg) {
                    // loadRawFile returns false only on IOException, so a sound that cannot be
                    // played is never saved as the choice.
                    if(!loadRawFile(mediaPlayer, songs[arg2])) return;
                    SharedPreferences sp = PreferenceManager
                            .getDefaultSharedPreferences(getApplicationContext());
                    Editor editor = sp.edit();
                    // The stored value is the grid index, not the resource id, so it depends on
                    // the order of songs.
                    editor.putInt("keySound", arg2);
                    Global.keySound = arg2;
                    editor.apply();
                    Toast.makeText(getApplicationContext(), "تغییر آوا با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
                }else if(!Global.grafPack && !Global.allpckg){
                    // Nothing is played or saved here; the dialog decides whether the user leaves
                    // for the shop.
                    goShop();
                } else{
                    if(!loadRawFile(mediaPlayer, songs[arg2])) return;
                    SharedPreferences sp = PreferenceManager
                            .getDefaultSharedPreferences(getApplicationContext());
                    Editor editor = sp.edit();
                    editor.putInt("keySound", arg2);
                    Global.keySound = arg2;
                    editor.apply();
                    Toast.makeText(getApplicationContext(), "تغییر آوا با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * reset() returns the player to the idle state, which makes setDataSource valid even after an
     * earlier preview. prepare() then runs synchronously before start(). Try-with-resources closes
     * the descriptor when the block exits, whether it succeeds or throws.
     */
    private boolean loadRawFile(MediaPlayer mediaPlayer,int fileId){
        //open raw asset file, closed when done or failed
        try (AssetFileDescriptor assetFileDescriptor=getResources().openRawResourceFd(fileId)) {

            //check asset file

            if(assetFileDescriptor!=null){

                //reset media player to idle state

                mediaPlayer.reset();

                //set data source with asset file descriptor
                mediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.getStartOffset(),assetFileDescriptor.getLength());

                //start preparing mediaplayer to play
                mediaPlayer.prepare();

                //start playing
                mediaPlayer.start();

            }
            // Also reached when the descriptor is null; in that case nothing played, but the
            // caller still saves the choice.
            return true;
        } catch (IOException e) {
            // Covers failures from setDataSource, prepare or closing the descriptor. Returning
            // false makes the caller skip saving the selection.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), "پخش آوا ممکن نشد", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Builds and shows a cancelable dialog. The positive button opens Shop and finishes this
     * activity; the negative button only dismisses, leaving the grid on screen.
     */
    public void goShop(){
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set title
        alertDialogBuilder.setTitle("عدم انجام خرید");

        // set dialog message
        alertDialogBuilder
                .setMessage("امکان انتخاب آیتم مورد نظر شما، به صورت رایگان وجود ندارد. " +
                        "برای فعال کردن و استفاده از آفرهای برنامه وارد فروشگاه شوید.")
                .setCancelable(true)
                .setPositiveButton("رفتن به فروشگاه", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        startActivity(new Intent(Sounds.this, Shop.class));
                        finish();
                    }
                })
                .setNegativeButton("منصرف شدم!", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; the field must not be used after this point.
        mediaPlayer.release();
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Sounds.this, Home.class));
        finish();
    }
}

/*
 * Turns an inflated root view and its layout resource id into the matching generated binding
 * object for the fourteen layouts of this module. Two static tables drive it. One maps resource
 * ids to local ids from 1 to 14 for the switch in getDataBinder, and the other maps root view tags
 * to resource ids for getLayoutId. getDataBinder checks that the view's tag names the same layout
 * before building the binding. A new layout therefore needs an entry in both tables and a case in
 * the switch.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.routersetup.routeradminsetup.routersetuppage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

 /**
  * Maps layout resource ids to this module's generated binding classes; getDataBinder, its
  * several-views variant and collectDependencies override members of DataBinderMapper.
  */
 public class DataBinderMapperImpl extends DataBinderMapper
 {
     /**
      * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and
      * getDataBinder treats 0 as a layout outside this module.
      */
     private static final int LAYOUT_ACTIVITYCHOOSELANG = 1;
     private static final int LAYOUT_ACTIVITYFRAGMENT = 2;
     private static final int LAYOUT_ACTIVITYHELP = 3;
     private static final int LAYOUT_ACTIVITYHOME = 4;
     private static final int LAYOUT_ACTIVITYROUTERSETUP = 5;
     private static final int LAYOUT_ACTIVITYSPLASH = 6;
     private static final int LAYOUT_ACTIVITYWIFIINFO = 7;
     private static final int LAYOUT_DIALOGJSHTTPAUTH = 8;
     private static final int LAYOUT_DIALOGJSPROMPT = 9;
     private static final int LAYOUT_FRAGMENTPASSWORD = 10;
     private static final int LAYOUT_FRAGMENTROUTER = 11;
     private static final int LAYOUT_VIEWTITLE = 12;
     private static final int LAYOUT_ACTIVITYSIGNAL = 13;
     private static final int LAYOUT_ACTIVITYSPEEDTEST = 14;

     /**
      * The initial capacity matches the fourteen layouts; the array grows if more are put.
      */
     public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

     /**
      * Keys are R.layout resource ids and values are the local ids above; getDataBinder reads this
      * table first.
      */
     static
     {
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_lang, LAYOUT_ACTIVITYCHOOSELANG);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment, LAYOUT_ACTIVITYFRAGMENT);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_router_setup, LAYOUT_ACTIVITYROUTERSETUP);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_info, LAYOUT_ACTIVITYWIFIINFO);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_js_http_auth, LAYOUT_DIALOGJSHTTPAUTH);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_js_prompt, LAYOUT_DIALOGJSPROMPT);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_router, LAYOUT_FRAGMENTROUTER);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title, LAYOUT_VIEWTITLE);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signal, LAYOUT_ACTIVITYSIGNAL);
         INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed_test, LAYOUT_ACTIVITYSPEEDTEST);
     }

     /**
      * The layout of each root tag, for DataBindingUtil.bind, which finds the layout by the tag.
      */
     private static final HashMap<String, Integer> TAG_LAYOUT_ID_LOOKUP = new HashMap<>();

     /**
      * Each key is the tag on a layout's root view, in the form layout/<name>_0, and maps back to
      * the same resource ids used as keys in the table above.
      */
     static
     {
         TAG_LAYOUT_ID_LOOKUP.put("layout/activity_choose_lang_0", R.layout.activity_choose_lang);
         TAG_LAYOUT_ID_LOOKUP.put("layout/activity_fragment_0", R.layout.activity_fragment);
         TAG_LAYOUT_ID_LOOKUP.put("layout/activity_help_0", R.layout.activity_help);
         TAG_LAYOUT_ID_LOOKUP.put("layout/activity_home_0", R.layout.activity_home);
         TAG_LAYOUT_ID_LOOKUP.put("layout/activity_router_setup_0", R.layout.activity_router_setup);
         TAG_LAYOUT_ID_LOOKUP.put("layout/activity_splash_0", R.layout.activity_splash);
         TAG_LAYOUT_ID_LOOKUP.put("layout/activity_wifi_info_0", R.layout.activity_wifi_info);
         TAG_LAYOUT_ID_LOOKUP.put("layout/dialog_js_http_auth_0", R.layout.dialog_js_http_auth);
         TAG_LAYOUT_ID_LOOKUP.put("layout/dialog_js_prompt_0", R.layout.dialog_js_prompt);
         TAG_LAYOUT_ID_LOOKUP.put("layout/fragment_password_0", R.layout.fragment_password);
         TAG_LAYOUT_ID_LOOKUP.put("layout/fragment_router_0", R.layout.fragment_router);
         TAG_LAYOUT_ID_LOOKUP.put("layout/view_title_0", R.layout.view_title);
         TAG_LAYOUT_ID_LOOKUP.put("layout/activity_signal_0", R.layout.activity_signal);
         TAG_LAYOUT_ID_LOOKUP.put("layout/activity_speed_test_0", R.layout.activity_speed_test);
     }

     /**
      * Called with the root view of an inflated layout. The id and the root's tag must agree
      * before it builds a binding, and it builds a new binding object on each call.
      */
     @Override
     public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId)
     {
         // A layout id not in the table gives 0, for example a layout from another module, and
         // that skips the switch and returns null.
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         if(localizedLayoutId > 0)
         {
             // The root tag lets the method check that the view was inflated from the layout the
             // id names.
             final Object tag = view.getTag();
             if(tag == null) {
                 // A tagless root can't be checked against the id, so the call fails here instead
                 // of building a binding.
                 throw new RuntimeException("view must have a tag");
             }
             // Each case returns its binding only when the tag equals the expected string exactly;
             // any other tag throws IllegalArgumentException naming the tag received.
             switch(localizedLayoutId)
             {
                 case  LAYOUT_ACTIVITYCHOOSELANG:
                 {
                     // For example, a view tagged layout/activity_choose_lang_0 with id
                     // R.layout.activity_choose_lang gives an ActivityChooseLangBinding. The same
                     // view passed with R.layout.activity_help reaches the activity_help case and
                     // throws.
                     if("layout/activity_choose_lang_0".equals(tag))
                     {
                         return new ActivityChooseLangBinding(bindingComponent, view);
                     }
                     // Reached when the tag names another layout or differs in any character, such
                     // as layout/activity_help_0.
                     throw new IllegalArgumentException("The tag for activity_choose_lang is invalid. Received: " + tag);
                 }
                 case  LAYOUT_ACTIVITYFRAGMENT:
                 {
                     if("layout/activity_fragment_0".equals(tag))
                     {
                         return new ActivityFragmentBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for activity_fragment is invalid. Received: " + tag);
                 }
                 case  LAYOUT_ACTIVITYHELP:
                 {
                     if("layout/activity_help_0".equals(tag))
                     {
                         return new ActivityHelpBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                 }
                 case  LAYOUT_ACTIVITYHOME:
                 {
                     if("layout/activity_home_0".equals(tag))
                     {
                         return new ActivityHomeBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                 }
                 case  LAYOUT_ACTIVITYROUTERSETUP:
                 {
                     if("layout/activity_router_setup_0".equals(tag))
                     {
                         return new ActivityRouterSetupBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for activity_router_setup is invalid. Received: " + tag);
                 }
                 case  LAYOUT_ACTIVITYSPLASH:
                 {
                     if("layout/activity_splash_0".equals(tag))
                     {
                         return new ActivitySplashBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                 }
                 case  LAYOUT_ACTIVITYWIFIINFO:
                 {
                     if("layout/activity_wifi_info_0".equals(tag))
                     {
                         return new ActivityWifiInfoBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for activity_wifi_info is invalid. Received: " + tag);
                 }
                 case  LAYOUT_DIALOGJSHTTPAUTH:
                 {
                     if("layout/dialog_js_http_auth_0".equals(tag))
                     {
                         return new DialogJsHttpAuthBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for dialog_js_http_auth is invalid. Received: " + tag);
                 }
                 case  LAYOUT_DIALOGJSPROMPT:
                 {
                     if("layout/dialog_js_prompt_0".equals(tag))
                     {
                         return new DialogJsPromptBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for dialog_js_prompt is invalid. Received: " + tag);
                 }
                 case  LAYOUT_FRAGMENTPASSWORD:
                 {
                     if("layout/fragment_password_0".equals(tag))
                     {
                         return new FragmentPasswordBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
                 }
                 case  LAYOUT_FRAGMENTROUTER:
                 {
                     if("layout/fragment_router_0".equals(tag))
                     {
                         return new FragmentRouterBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for fragment_router is invalid. Received: " + tag);
                 }
                 case  LAYOUT_VIEWTITLE:
                 {
                     if("layout/view_title_0".equals(tag))
                     {
                         return new ViewTitleBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
                 }
                 case  LAYOUT_ACTIVITYSIGNAL:
                 {
                     if("layout/activity_signal_0".equals(tag))
                     {
                         return new ActivitySignalBinding(bindingComponent, view);
                     }
                     throw new IllegalArgumentException("The tag for activity_signal is invalid. Received: " + tag);
                 }
                 case  LAYOUT_ACTIVITYSPEEDTEST:
                 {
                     if("layout/activity_speed_test_0".equals(tag))
                     {
                         return new ActivitySpeedTestBinding(bindingComponent, view);
                     }
                     // The last case; a local id with no case would fall out of the switch and
                     // return null.
                     throw new IllegalArgumentException("The tag for activity_speed_test is invalid. Received: " + tag);
                 }
             }
         }
         // Reached only for unknown layout ids; a known id either returns from its case or throws.
         return null;
     }

     @Override
     public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId)
     {
         // A null or empty array gives null before any lookup.
         if(views == null || views.length == 0) {
             return null;
         }
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         // Unknown layout ids skip the tag check and go straight to returning null.
         if(localizedLayoutId > 0) {
             // Only the first view's tag is checked; a missing tag throws, as in the single-view
             // version.
             final Object tag = views[0].getTag();
             if(tag == null) {
                 throw new RuntimeException("view must have a tag");
             }
         }
         // No layout here is bound from several views, so every call that gets past the checks
         // returns null.
         return null;
     }

     /**
      * Each call returns a new list holding one new base adapters mapper; capacity 1 fits that
      * single entry.
      */
     @Override
     public List<DataBinderMapper> collectDependencies()
     {
         ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
         result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
         return result;
     }

     /**
      * This module's layouts declare no variables: only id 0, which stands for all of them.
      */
     @Override
     public String convertBrIdToString(int localId)
     {
         return localId == 0 ? "_all" : null;
     }

     /**
      * Gives 0 for a null or unknown tag.
      */
     @Override
     public int getLayoutId(String tag)
     {
         // A null tag skips the map lookup, and a tag with no entry also leaves layoutId null.
         Integer layoutId = tag == null ? null : TAG_LAYOUT_ID_LOOKUP.get(tag);
         // Null becomes 0. For example, layout/view_title_0 gives R.layout.view_title, while
         // layout/unknown_0 gives 0.
         return layoutId == null ? 0 : layoutId;
     }
 }

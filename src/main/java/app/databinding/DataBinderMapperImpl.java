package app.databinding;

import a.j.d;
import a.j.f;
import a.j.l.b.a_2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.router.setup.databinding.ActivityChooseLangBinding;
import app.router.setup.databinding.ActivityFragmentBinding;
import app.router.setup.databinding.ActivityHelpBinding;
import app.router.setup.databinding.ActivityHomeBinding;
import app.router.setup.databinding.ActivityRouterSetupBinding;
import app.router.setup.databinding.ActivitySplashBinding;
import app.router.setup.databinding.ActivityWifiInfoBinding;
import app.router.setup.databinding.DialogJsHttpAuthBinding;
import app.router.setup.databinding.DialogJsPromptBinding;
import app.router.setup.databinding.FragmentPasswordBinding;
import app.router.setup.databinding.FragmentRouterBinding;
import app.router.setup.databinding.ViewTitleBinding;

import com.routersetup.routeradminsetup.routersetuppage.R;

import java.util.ArrayList;
import java.util.List;

 /**
  * Maps layout resource ids to this module's generated binding classes; the three a methods
  * override members of d.
  */
 public class DataBinderMapperImpl extends d
 {
     /**
      * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
      * mean the layout is not handled here. A new layout needs the next free number here, a put in
      * the static block and a case in the switch.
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

     /**
      * The initial capacity matches the twelve layouts; the array grows if more are put.
      */
     public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

     /**
      * This runs once when the class loads, before any lookup.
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
     }

     /**
      * Builds the binding for a layout with one root view. It returns null for a layout id not in
      * the table. It throws when the view has no tag or carries a tag meant for a different
      * layout.
      */
     @Override
     public ViewDataBinding a(f bindingComponent, View view, int layoutId)
     {
         // Unknown ids give 0 and fall through to the null return.
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         if(localizedLayoutId > 0)
         {
             // Each case requires the tag "layout/<name>_0". For example, activity_help accepts
             // only "layout/activity_help_0". Any other tag throws IllegalArgumentException,
             // including the tag of another layout.
             final Object tag = view.getTag();
             if(tag == null) {
                 throw new RuntimeException("view must have a tag");
             }
             switch(localizedLayoutId)
             {
                 case  LAYOUT_ACTIVITYCHOOSELANG:
                 {
                     if("layout/activity_choose_lang_0".equals(tag))
                     {
                         return new ActivityChooseLangBinding(bindingComponent, view);
                     }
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
             }
         }
         // This is reached only for ids absent from the table.
         return null;
     }

     /**
      * Variant for several root views. A null or empty array returns null. For a known layout it
      * throws only when the first view has no tag. No case builds a binding, so every other path
      * returns null.
      */
     @Override
     public ViewDataBinding a(f bindingComponent, View[] views, int layoutId)
     {
         if(views == null || views.length == 0) {
             return null;
         }
         int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
         if(localizedLayoutId > 0) {
             final Object tag = views[0].getTag();
             if(tag == null) {
                 throw new RuntimeException("view must have a tag");
             }
         }
         return null;
     }

     /**
      * Each call returns a new list holding one new a_2; capacity 1 fits that single entry.
      */
     @Override
     public List<d> a()
     {
         ArrayList<d> result = new ArrayList<d>(1);
         result.add(new a_2());
         return result;
     }
 }

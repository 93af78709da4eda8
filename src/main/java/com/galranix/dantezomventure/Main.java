/*
 * Game entry activity that uses GooglePlayServicesActivity's Play Games setup unchanged.
 */
package com.galranix.dantezomventure;

import com.bx.googleplayservices.GooglePlayServicesActivity;

public class Main extends GooglePlayServicesActivity
{
    

    
}

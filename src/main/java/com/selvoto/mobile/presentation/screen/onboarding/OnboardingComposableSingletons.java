package com.selvoto.mobile.presentation.screen.onboarding;

import i1.f_2;
import runtime.PlaceholderLambda;

import com.selvoto.mobile.presentation.screen.home.HomeLambdas;

/**
 * Holds six composable lambda instances built once in the static initializer, so every user
 * shares the same objects.
 */
public abstract class OnboardingComposableSingletons {
    public static final f_2 ComposableSingleton0;
    public static final f_2 ComposableSingleton1;
    public static final f_2 ComposableSingleton2;
    public static final f_2 ComposableSingleton3;
    public static final f_2 ComposableSingleton4;
    public static final f_2 ComposableSingleton5;

    static {
        HomeLambdas homeSectionRenderer = new HomeLambdas(3);
        // Each wrapper pairs its own fixed integer key with a body. ComposableSingleton4 wraps a
        // PlaceholderLambda; the others wrap HomeLambdas built with 3 through 7.
        ComposableSingleton0 = new f_2(750293447, false, homeSectionRenderer);
        HomeLambdas homeSectionRenderer2 = new HomeLambdas(4);
        ComposableSingleton1 = new f_2(536110320, false, homeSectionRenderer2);
        HomeLambdas homeSectionRenderer3 = new HomeLambdas(5);
        ComposableSingleton2 = new f_2(405377702, false, homeSectionRenderer3);
        HomeLambdas homeSectionRenderer4 = new HomeLambdas(6);
        ComposableSingleton3 = new f_2(191194575, false, homeSectionRenderer4);
        PlaceholderLambda placeholderLambda = new PlaceholderLambda(8, (byte) 0);
        ComposableSingleton4 = new f_2(1046581995, false, placeholderLambda);
        HomeLambdas homeSectionRenderer5 = new HomeLambdas(7);
        ComposableSingleton5 = new f_2(-247035889, false, homeSectionRenderer5);
    }
}

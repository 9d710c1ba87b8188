package com.selvoto.mobile.presentation.screen.onboarding;

import composable.ComposableLambdaImpl;
import runtime.PlaceholderLambda;

import com.selvoto.mobile.presentation.screen.home.HomeSectionRenderer;

/**
 * Holds six ComposableLambdaImpl instances built once in the static initializer, so every user
 * shares the same objects.
 */
public abstract class OnboardingComposableSingletons {
    public static final ComposableLambdaImpl ComposableSingleton0;
    public static final ComposableLambdaImpl ComposableSingleton1;
    public static final ComposableLambdaImpl ComposableSingleton2;
    public static final ComposableLambdaImpl ComposableSingleton3;
    public static final ComposableLambdaImpl ComposableSingleton4;
    public static final ComposableLambdaImpl ComposableSingleton5;

    static {
        HomeSectionRenderer homeSectionRenderer = new HomeSectionRenderer(3);
        // Each wrapper pairs its own fixed integer key with a body. ComposableSingleton4 wraps a
        // PlaceholderLambda; the others wrap HomeSectionRenderer built with 3 through 7.
        ComposableSingleton0 = new ComposableLambdaImpl(750293447, false, homeSectionRenderer);
        HomeSectionRenderer homeSectionRenderer2 = new HomeSectionRenderer(4);
        ComposableSingleton1 = new ComposableLambdaImpl(536110320, false, homeSectionRenderer2);
        HomeSectionRenderer homeSectionRenderer3 = new HomeSectionRenderer(5);
        ComposableSingleton2 = new ComposableLambdaImpl(405377702, false, homeSectionRenderer3);
        HomeSectionRenderer homeSectionRenderer4 = new HomeSectionRenderer(6);
        ComposableSingleton3 = new ComposableLambdaImpl(191194575, false, homeSectionRenderer4);
        PlaceholderLambda placeholderLambda = new PlaceholderLambda(8, (byte) 0);
        ComposableSingleton4 = new ComposableLambdaImpl(1046581995, false, placeholderLambda);
        HomeSectionRenderer homeSectionRenderer5 = new HomeSectionRenderer(7);
        ComposableSingleton5 = new ComposableLambdaImpl(-247035889, false, homeSectionRenderer5);
    }
}

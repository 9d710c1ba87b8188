/*
 * Holds a fixed lookup table from English interface strings to their Portuguese and Hindi
 * versions, built once when the class initializes. The static block creates one two-element list
 * per phrase, pairs it with its English key, and passes all pairs to MapsKt.mapOf; getTranslations
 * hands the result back as a Map. Keys are lowercase and are matched exactly, including embedded
 * newlines and the single ellipsis character, so a caller must pass the same text to get a hit.
 * Any other key gives null from Map.get.
 */
package app.newsfeed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

/**
 * Declared abstract and holds only static members, so the table is reached through the class and
 * never through an instance.
 */
public abstract class Translations {
    // English key mapped to its Portuguese and Hindi texts
    public static final Object translations;

    static {
        // Values for two-line headings keep a \n in both languages, as the key does, so the
        // translated text breaks into two lines like the English one.
        List list = CollectionsKt.listOf(new String[]{"Seu GTA VI.\nTudo liberado.", "\u0906\u092a\u0915\u093e GTA VI\u0964\n\u0905\u092c \u092a\u0942\u0930\u093e \u0905\u0928\u0932\u0949\u0915\u0964"});
        Pair pair = new Pair("your gta vi.\nfully unlocked.", list);
        List list2 = CollectionsKt.listOf(new String[]{"Toda Leonida.\nNa palma da m\u00e3o.", "\u092a\u0942\u0930\u0940 Leonida\u0964\n\u0905\u092c \u0906\u092a\u0915\u0940 \u092a\u0939\u0941\u0901\u091a \u092e\u0947\u0902\u0964"});
        Pair pair2 = new Pair("all of leonida.\nat your fingertips.", list2);
        List list3 = CollectionsKt.listOf(new String[]{"Conhe\u00e7a as pessoas.\nDescubra esse mundo.", "\u0915\u093f\u0930\u0926\u093e\u0930\u094b\u0902 \u0938\u0947 \u092e\u093f\u0932\u0947\u0902\u0964\n\u0926\u0941\u0928\u093f\u092f\u093e \u0915\u094b \u091c\u093e\u0928\u0947\u0902\u0964"});
        Pair pair3 = new Pair("meet the people.\nknow the world.", list3);
        // From here the keys are single lines, and these translations carry no line break either.
        List list4 = CollectionsKt.listOf(new String[]{"Mapa completo de Leonida", "Leonida \u0915\u093e \u092a\u0942\u0930\u093e \u092e\u0948\u092a"});
        Pair pair4 = new Pair("full leonida map", list4);
        List list5 = CollectionsKt.listOf(new String[]{"Sem an\u00fancios. S\u00f3 o que interessa.", "\u0935\u093f\u091c\u094d\u091e\u093e\u092a\u0928 \u0928\u0939\u0940\u0902\u0964 \u092c\u0938 \u092e\u091c\u093c\u0947\u0926\u093e\u0930 \u0915\u0902\u091f\u0947\u0902\u091f\u0964"});
        Pair pair5 = new Pair("no ads. just the good stuff.", list5);
        List list6 = CollectionsKt.listOf(new String[]{"Personagens, lugares e conex\u00f5es", "\u0915\u093f\u0930\u0926\u093e\u0930, \u091c\u0917\u0939\u0947\u0902 \u0914\u0930 \u0909\u0928\u0915\u0947 \u0930\u093f\u0936\u094d\u0924\u0947"});
        Pair pair6 = new Pair("characters, places & connections", list6);
        List list7 = CollectionsKt.listOf(new String[]{"Explore o mapa da comunidade", "\u0915\u092e\u094d\u092f\u0941\u0928\u093f\u091f\u0940 \u092e\u0948\u092a \u090f\u0915\u094d\u0938\u092a\u094d\u0932\u094b\u0930 \u0915\u0930\u0947\u0902"});
        Pair pair7 = new Pair("explore the community map", list7);
        List list8 = CollectionsKt.listOf(new String[]{"Salve lugares para voltar depois", "\u0905\u0917\u0932\u0940 \u092c\u093e\u0930 \u0915\u0947 \u0932\u093f\u090f \u091c\u0917\u0939\u0947\u0902 \u0938\u0947\u0935 \u0915\u0930\u0947\u0902"});
        Pair pair8 = new Pair("save places for your next visit", list8);
        // This key and plus the map & ad-free news below differ only in the first feature named,
        // so a lookup must use the exact wording of the one wanted.
        List list9 = CollectionsKt.listOf(new String[]{"Mais a base de dados e not\u00edcias sem an\u00fancios", "\u0938\u093e\u0925 \u092e\u0947\u0902 \u0921\u0947\u091f\u093e\u092c\u0947\u0938 \u0914\u0930 \u092c\u093f\u0928\u093e \u0935\u093f\u091c\u094d\u091e\u093e\u092a\u0928 \u0915\u0940 \u0916\u092c\u0930\u0947\u0902"});
        Pair pair9 = new Pair("plus the database & ad-free news", list9);
        List list10 = CollectionsKt.listOf(new String[]{"Perfis com fontes confi\u00e1veis", "\u0938\u094d\u0930\u094b\u0924\u094b\u0902 \u0915\u0947 \u0938\u093e\u0925 \u0915\u093f\u0930\u0926\u093e\u0930\u094b\u0902 \u0915\u0947 \u092a\u094d\u0930\u094b\u092b\u093c\u093e\u0907\u0932"});
        Pair pair10 = new Pair("sourced character profiles", list10);
        List list11 = CollectionsKt.listOf(new String[]{"Salve personagens e descubra lugares", "\u0915\u093f\u0930\u0926\u093e\u0930 \u0938\u0947\u0935 \u0915\u0930\u0947\u0902, \u0928\u0908 \u091c\u0917\u0939\u0947\u0902 \u091c\u093e\u0928\u0947\u0902"});
        Pair pair11 = new Pair("save characters & discover places", list11);
        List list12 = CollectionsKt.listOf(new String[]{"Mais o mapa e not\u00edcias sem an\u00fancios", "\u0938\u093e\u0925 \u092e\u0947\u0902 \u092e\u0948\u092a \u0914\u0930 \u092c\u093f\u0928\u093e \u0935\u093f\u091c\u094d\u091e\u093e\u092a\u0928 \u0915\u0940 \u0916\u092c\u0930\u0947\u0902"});
        Pair pair12 = new Pair("plus the map & ad-free news", list12);
        List list13 = CollectionsKt.listOf(new String[]{"Liberar todo o Pro", "\u092a\u0942\u0930\u093e Pro \u0905\u0928\u0932\u0949\u0915 \u0915\u0930\u0947\u0902"});
        Pair pair13 = new Pair("get all of pro", list13);
        List list14 = CollectionsKt.listOf(new String[]{"Liberar meu mapa", "\u092e\u0947\u0930\u093e \u092e\u0948\u092a \u0905\u0928\u0932\u0949\u0915 \u0915\u0930\u0947\u0902"});
        Pair pair14 = new Pair("unlock my map", list14);
        // Both values keep the English feature name Explore unchanged inside the translated
        // phrase.
        List list15 = CollectionsKt.listOf(new String[]{"Liberar o Explore", "Explore \u0905\u0928\u0932\u0949\u0915 \u0915\u0930\u0947\u0902"});
        Pair pair15 = new Pair("unlock explore", list15);
        List list16 = CollectionsKt.listOf(new String[]{"Escolha seu plano", "\u0905\u092a\u0928\u093e \u092a\u094d\u0932\u093e\u0928 \u091a\u0941\u0928\u0947\u0902"});
        Pair pair16 = new Pair("choose your plan", list16);
        // The key is lowercase even though the Portuguese value is upper case, so the lookup key
        // does not follow the displayed casing.
        List list17 = CollectionsKt.listOf(new String[]{"PRE\u00c7O PR\u00c9-LAN\u00c7AMENTO", "\u092a\u094d\u0930\u0940-\u0930\u093f\u0932\u0940\u091c\u093c \u0915\u0940\u092e\u0924"});
        Pair pair17 = new Pair("pre-release price", list17);
        List list18 = CollectionsKt.listOf(new String[]{"Buscando seu pre\u00e7o local\u2026", "\u0906\u092a\u0915\u0940 \u0938\u094d\u0925\u093e\u0928\u0940\u092f \u0915\u0940\u092e\u0924 \u0932\u093e \u0930\u0939\u0947 \u0939\u0948\u0902\u2026"});
        Pair pair18 = new Pair("getting your local price\u2026", list18);
        List list19 = CollectionsKt.listOf(new String[]{"Tente consultar a loja novamente.", "\u0938\u094d\u091f\u094b\u0930 \u0926\u0947\u0916\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u092b\u093f\u0930 \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964"});
        Pair pair19 = new Pair("try again to check the store.", list19);
        List list20 = CollectionsKt.listOf(new String[]{"Renova\u00e7\u00e3o anual. Cancele no Google Play.", "\u0939\u0930 \u0938\u093e\u0932 \u0930\u093f\u0928\u094d\u092f\u0942 \u0939\u094b\u0917\u093e\u0964 Google Play \u092e\u0947\u0902 \u0930\u0926\u094d\u0926 \u0915\u0930\u0947\u0902\u0964"});
        Pair pair20 = new Pair("renews yearly. cancel in google play.", list20);
        List list21 = CollectionsKt.listOf(new String[]{"Pagamento \u00fanico. Sem assinatura.", "\u090f\u0915 \u092c\u093e\u0930 \u092d\u0941\u0917\u0924\u093e\u0928\u0964 \u0915\u094b\u0908 \u0938\u092c\u094d\u0938\u0915\u094d\u0930\u093f\u092a\u094d\u0936\u0928 \u0928\u0939\u0940\u0902\u0964"});
        Pair pair21 = new Pair("one payment. no subscription.", list21);
        List list22 = CollectionsKt.listOf(new String[]{"Benef\u00edcios e termos", "\u092b\u093c\u093e\u092f\u0926\u0947 \u0914\u0930 \u0936\u0930\u094d\u0924\u0947\u0902"});
        Pair pair22 = new Pair("benefits & terms", list22);
        // Keys here are short fragments rather than sentences, and the Portuguese values keep a
        // lowercase first letter to match.
        List list23 = CollectionsKt.listOf(new String[]{"por ano", "\u0939\u0930 \u0938\u093e\u0932"});
        Pair pair23 = new Pair("per year", list23);
        List list24 = CollectionsKt.listOf(new String[]{"pagamento \u00fanico", "\u090f\u0915 \u092c\u093e\u0930 \u092d\u0941\u0917\u0924\u093e\u0928"});
        Pair pair24 = new Pair("pay once", list24);
        List list25 = CollectionsKt.listOf(new String[]{"Um Pro. Todos os recursos.", "\u090f\u0915 Pro\u0964 \u0938\u093e\u0930\u0947 \u092b\u093c\u0940\u091a\u0930\u0964"});
        Pair pair25 = new Pair("one pro. every feature.", list25);
        // This list is the only one not bound to a named pair; its pair with the key on the
        // roadmap is built inline in the mapOf call below.
        List list26 = CollectionsKt.listOf(new String[]{"No roadmap", "\u0906\u0917\u0947 \u0906\u0928\u0947 \u0935\u093e\u0932\u0947 \u092b\u093c\u0940\u091a\u0930"});
        // mapOf keeps the entries in argument order for iteration, and with a repeated key the
        // later pair would win; all 26 keys here are distinct.
        translations = MapsKt.mapOf(new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9, pair10, pair11, pair12, pair13, pair14, pair15, pair16, pair17, pair18, pair19, pair20, pair21, pair22, pair23, pair24, pair25, new Pair("on the roadmap", list26)});
    }

    /**
     * Returns the stored table cast to a raw Map, so values come back as Object and callers cast
     * them to List before choosing index 0 or 1.
     */
    public static final Map getTranslations() {
        return (Map) translations;
    }
}

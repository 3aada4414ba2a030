/*
 * Holds a fixed, in-memory bank of French aviation quiz questions grouped into five series, built
 * once into a single shared instance. The private constructor calls five builder methods in order.
 * Each builder fills a fresh list with true/false entries followed by four-choice entries, then
 * wraps it in a Serie with a drawable icon, an integer and a false flag. Callers reach the data
 * only through getInstance, then ask for the series count and for a series by position. Nothing in
 * this class loads or changes the questions after construction, so the order of the builder calls
 * fixes each series' position.
 */
package com.bralanix.quiz.questions;

import com.bralanix.R;

import java.util.ArrayList;

/**
 * Works as a singleton: the only instance comes from the static initializer and there is no public
 * constructor, so every caller shares the same five series. All question text lives in code, so
 * changing a question means editing a builder method and rebuilding the app.
 */
public class Questions {

    /**
     * Created eagerly when the class is first initialized. The JVM runs static initialization once
     * and makes the result visible to all threads, so getInstance needs no locking. As a result,
     * all five series, one hundred question objects in total, are built on first use of the class,
     * even if only one series is shown.
     */
    private static final Questions ourInstance = new Questions();
    /**
     * Ordered list of the five series. The reference is final, but the list is an ordinary
     * ArrayList. Nothing here modifies it after the constructor, so positions stay stable for the
     * life of the process.
     */
    private final ArrayList<Serie> series;

    /**
     * Always returns the same object created at class initialization; there is no lazy path and no
     * way to rebuild or reset the question bank.
     */
    public static Questions getInstance() {
        return ourInstance;
    }

    /**
     * Private, so only the static field can create an instance. The five builder calls run in this
     * fixed order, and each series' position in the list follows from it: the first builder lands
     * at index 0, the fifth at index 4. Reordering or removing a call shifts every later index
     * that getSerie returns.
     */
    private Questions() {
        series = new ArrayList<>();
        // Lands at index 0. Each builder passes Serie an integer equal to the position its series
        // takes here (0 through 4). Inserting a call in the middle would leave those integers no
        // longer equal to the list positions unless the builders are changed as well.
        series.add(getSerie1());
        series.add(getSerie2());
        series.add(getSerie3());
        series.add(getSerie4());
        // Lands at index 4, the last slot, so getNumberOfSerie returns 5.
        series.add(getSerie5());
    }

    /**
     * Returns the list size, which is 5 after construction: the constructor adds exactly five
     * series and nothing adds or removes any later. Callers can use it as the exclusive upper
     * bound when looping over getSerie.
     */
    public int getNumberOfSerie() {
        return series.size();
    }

    /**
     * Returns the Serie stored at position i, the same object on every call rather than a copy, so
     * any change a caller makes through it is seen by every later caller. Valid indexes run from 0
     * to getNumberOfSerie() minus 1. ArrayList.get throws IndexOutOfBoundsException for a negative
     * index or one of 5 or more, and nothing here catches it.
     */
    public Serie getSerie(int i) {
        return series.get(i);
    }

    /**
     * Builds the first series: 11 true/false entries, then 9 four-choice entries, 20 in all,
     * appended in source order. The list is local and handed straight to Serie, so this class
     * keeps no other reference to it.
     */
    private Serie getSerie1() {
        ArrayList<Question> questions = new ArrayList<>();

        /*
           Questions Vrai ou Faux
         */
        //La lecture du cap avec le compas est faussée en vol accéléré
        questions.add(new QuestionVraiFaux("Le compas est sensible aux accélérations et aux décélérations", true,
                "En cas d’accélération ou de décélération, la valeur indiquée par le compas ne sera pas correcte"));

        //La pratique diffère selon le type d'avion
        questions.add(new QuestionVraiFaux("L’arrondi s’effectue de la même façon sur un avion à train tricycle et sur un avion à train classique", false));

        // Three-argument form of QuestionVraiFaux: the statement, whether it is true, then an
        // explanation. Wherever an explanation is given, it agrees with the boolean. Here the
        // boolean is true and the explanation confirms that 9h40 may be sent as minutes only. The
        // two-argument form just above carries no explanation.
        questions.add(new QuestionVraiFaux("Pour transmettre une heure par radio, je peux ne transmettre que les minutes", true,
                "S’il n’y a pas de risque de confusion, je peux ne transmettre que les minutes. 9h40 se prononcera alors \"quatre zéro\""));

        // When the boolean is false, the explanation holds the corrected statement, here rounding
        // to ten degrees instead of one. The boolean and the text must therefore be edited
        // together, or the feedback will contradict the expected answer.
        questions.add(new QuestionVraiFaux("Le QFU d’une piste correspond à l’orientation magnétique de la piste arrondie au degré près", false,
                "Le QFU d’une piste correspond à l’orientation magnétique de la piste arrondie à la dizaine de degré près. Le QFU se compose de deux chiffres"));

        // Worked case for the boolean: in FL45 the tens digit is 4, which is even, so the claim
        // that it is an odd level is false and the entry passes false.
        questions.add(new QuestionVraiFaux("Le FL45 est un niveau de vol impair", false,"Le chiffre des dizaines (ici 4) est pair"));

        // No explanation is passed, so this entry uses the two-argument constructor; true marks
        // the statement about the 1/500000 scale as correct.
        questions.add(new QuestionVraiFaux("Sur une carte aéronautique au 1/500000, une graduation correspond à 1’ d’angle (1 minute)", true));

        //la fonctionnalité est de donner la distance du DME et non pas d'autre chose
        questions.add(new QuestionVraiFaux("A la verticale d’un DME, l’instrument de bord nous indique que nous sommes à 0nm de la balise", false,
                "L’instrument nous indique la distance qui nous sépare de la balise. Dans ce cas, l’instrument nous indique la hauteur de l’avion"));

        // The explanation states the opposite side, the right, which is why the statement about
        // overtaking on the left carries false.
        questions.add(new QuestionVraiFaux("Pour dépasser un aéronef qui me précède, je dois le dépasser par la gauche", false,"Je dois le dépasser par la droite"));

        //c'est le TAF qui est un message de prévision
        questions.add(new QuestionVraiFaux("Le TAF est un message d'observation", false,"Le TAF est un message de prévision"));

        //Quand il fait chaud, l'avion vole plus haut que l'altitude indiquée
        questions.add(new QuestionVraiFaux("Quand il fait chaud, l’altitude réel de l’avion est plus basse que l’altitude indiqué par l’altimètre", false,
                "Quand il fait chaud, l’avion est plus haut que ce qu’indique l’altimètre"));

        // Last true/false entry of this series. The four-choice entries all follow it, so every
        // series keeps its true/false block ahead of its four-choice block. Values such as 1013,25
        // are display text with a comma decimal separator, not numbers.
        questions.add(new QuestionVraiFaux("La pression de l'altimètre lorsque l'on exprime son altitude en niveau de vol (FL) est de 1013,25 hPa", true));

        /*
           Questions QCM 1 réponse juste
         */
        //Nous sommes au niveau de la mer
        questions.add(new Question4Choix("Dans les conditions de l’atmosphère standard, quelle température fait-il au niveau de la mer ?",
                "15°C","10°C", "12°C","18°C"));

        //atmosphère
        questions.add(new Question4Choix("En aviation générale, on évolue dans","La troposphère","La stratosphère",
                "La tropopause","La mésosphère"));

        //physiologie
        questions.add(new Question4Choix("Comment s’appelle le fait de manquer d’oxygène dû à une altitude trop élevée ?",
                "Hypoxie","Barotraumatismes","Hyperventilation","Oxygenome"));

        //code d'urgence
        questions.add(new Question4Choix("En cas de détresse, quel code transpondeur doit-on afficher ?", "7700",
                "7500", "7600","7400"));

        //axes
        questions.add(new Question4Choix("A l’aide de quelle gouverne je peux tourner autour de l’axe de roulis ?",
                "Les ailerons","La gouverne de profondeur","La gouverne de direction","Le gouvernail"));

        //distances pistes
        questions.add(new Question4Choix("Sur une carte VAC, la distance de piste disponible pour l'atterrissage est désignée par l'abréviation :",
                "LDA","TORA","TODA","ASDA",
                "Il s’agit de la LDA : Landing Distance Available"));

        //hauteur minimum
        questions.add(new Question4Choix("Quelle est la hauteur minimale de survol d’une l'agglomération dont la largeur est supérieure à 3600 mètres ?",
                "5000ft","3300ft","1700ft","1000ft"));

        //purge
        questions.add(new Question4Choix("Lors de la visite prévol, je dois faire la purge si elle n'a pas été faite (choisir la durée la plus petite pour laquelle la purge est nécessaire)",
                "aujourd'hui","cette semaine","ces 30 derniers jours","ces 2 dernières semaines",
                "La purge doit toujours être effectuée avant le premier vol de la journée"));

        //code d'urgence
        questions.add(new Question4Choix("En cas de panne radio, quel code transpondeur doit-on afficher ?", "7600",
                "7500", "7700","7400"));

        // Wraps the list with the paper-plane drawable, the integer 0 and false. R.drawable
        // constants are resource ids generated by the Android build, so a missing icon fails
        // compilation. The integer equals this series' list index, and all five builders pass
        // false.
        return new Serie(R.drawable.ic_paper_plane, questions,0, false);
    }

    /**
     * Second series, built the same way: 11 true/false entries, then 9 four-choice entries, 20 in
     * all. None of its four-choice entries passes an explanation. Across this class, whenever a
     * four-choice explanation names the right answer, it is the first of the four option strings,
     * so entries list the expected answer first.
     */
    private Serie getSerie2() {
        ArrayList<Question> questions = new ArrayList<>();

        /*
           Questions Vrai ou Faux
         */
        //vitesse limite de la machine
        questions.add(new QuestionVraiFaux("La VNE est la vitesse à ne jamais dépasser", true, "VNE signifie : Velocity Never Exceed"));

        //poids essence
        questions.add(new QuestionVraiFaux("1L d'essence pèse 1,2kg", false, "1L d'essence pèse 0,7kg"));

        //feux avion
        questions.add(new QuestionVraiFaux("La lumière verte se situe sur l'aile droite", true));

        //classification espace aérien
        questions.add(new QuestionVraiFaux("Un espace aérien de classe G est un espace aérien contrôlé", false));

        //circuit d'aérodrome
        questions.add(new QuestionVraiFaux("J’arrive sur un aérodrome AFIS, je m’intègre dans le circuit d’aérodrome en respectant les clairances reçues", false,
                        "Je ne peux recevoir une clairance que si l’aérodrome est contrôlé"));

        //usage transpondeur
        questions.add(new QuestionVraiFaux("Un transpondeur en mode A permet de transmettre le niveau de vol de l’aéronef au contrôle", false,
                 "C’est le mode C du transpondeur qui le permet"));

        //comportement avion
        questions.add(new QuestionVraiFaux("Un avion centré avant est plus stable et moins maniable", true));

        //comportement avion
        questions.add(new QuestionVraiFaux("Si l'avion est en surcharge, la distance de freinage est plus courte", false));

        //altitude minimale de survol
        questions.add(new QuestionVraiFaux("Un aéronef doit respecter la hauteur minimale d'une ville si celle-ci se situe à moins de 600m de l'aéronef", true));

        //brevet de vol
        questions.add(new QuestionVraiFaux("On peut être commandant de bord d'un avion bimoteur simplement avec le PPL", false));

        //mise garde après plongée
        questions.add(new QuestionVraiFaux("Faire de la plongée et poursuivre sa journée par un vol est dangereux", true, " Il s’agit de la maladie de décompression"));

        /*
           Questions QCM 1 réponse juste
         */
        //nuit aéronautique
        questions.add(new Question4Choix("La nuit aéronautique commence combien de temps après le coucher du soleil (en minutes) ?",
                "30","10","20","40"));

        //expérience récente
        questions.add(new Question4Choix("Pour pouvoir transporter des passagers, combien de décollage et d'atterrissage doit-on avoir fait lors des 90 derniers jours ?",
                "3","1","2","4"));

        //inclinaison manche à air
        questions.add(new Question4Choix("Une manche à air inclinée de 60 degrés indique un vent ayant une vitesse de",
                "20 kt","10 kt", "30 kt","60 kt"));

        //voyants pannes
        questions.add(new Question4Choix("De quelle couleur est un voyant signalant une alerte ?",
                "Ambre","Rouge", "Vert","Bleu"));

        //FIR
        questions.add(new Question4Choix("Combien y a-t-il de FIR en France ?", "5", "6", "7","8"));

        //frontière territoire
        questions.add(new Question4Choix("Les limites du territoire se situent à combien de nautique des côtes ?",
                "12nm","7nm","18nm","23nm"));

        //circuit d'aérodrome
        questions.add(new Question4Choix("Quelle étape du tour de piste se trouve juste avant l'étape de vent arrière ?",
                "Vent traversier","Montée","Base","Finale"));

        //carburant avion
        questions.add(new Question4Choix("De quelle couleur est l’AVGAS 100LL ?","Bleue","Jaune","Verte","Rouge"));

        //facteur de charge
        questions.add(new Question4Choix("Quel est le facteur de charge subit durant un virage à 60° ?","2 g", "1,5 g","2,5 g","3 g"));

        // Windsock icon and integer 1, matching its second place in the constructor's list.
        return new Serie(R.drawable.ic_windsock, questions,1, false);
    }

    /**
     * Third series: 12 true/false entries, then 8 four-choice entries, again 20 in all. The series
     * differ in their mix of question types but not in total length.
     */
    private Serie getSerie3() {
        ArrayList<Question> questions = new ArrayList<>();

        /*
           Questions Vrai ou Faux
         */
        //piste humide
        questions.add(new QuestionVraiFaux("Une piste humide est une piste qui n’est pas sèche, mais dont l’humidité ne lui donne pas un aspect brillant", true));

        //températures
        questions.add(new QuestionVraiFaux("Plus il fait chaud, plus les distances de décollages et d'atterrissages sont longues", true));

        //attente contrôle
        questions.add(new QuestionVraiFaux("Si un contrôleur ordonne à un pilote \"d'orbiter\", celui-ci doit effectuer un virage de retardement de 360°",true));

        //définition VDF
        questions.add(new QuestionVraiFaux("Un VDF est un radiogoniomètre au sol",true));

        //nord
        questions.add(new QuestionVraiFaux("Le nord vrai et le nord magnétique désignent la même chose",false));

        //sens vent
        questions.add(new QuestionVraiFaux("Un vent du 270 est un vent qui va d'est en ouest",false, "Ce vent vient de l'ouest et va vers l'est"));

        //définitions longitude et latitude
        questions.add(new QuestionVraiFaux("Une longitude est parallèle à l'équateur",false));

        //définition
        questions.add(new QuestionVraiFaux("Le dessus de l'aile s'appelle l'intrados",false, "Le dessus de l'aile s'appelle l'extrados"));

        //TACAN
        questions.add(new QuestionVraiFaux("Un TACAN est un VOR-DME qui ne fournit qu’une information de distance",true, "Le TACAN est un VOR-DME militaire qui ne fournit que l’information de distance aux civils"));

        //train rentrant
        questions.add(new QuestionVraiFaux("Il faut une qualification spéciale pour pouvoir piloter un avion à train rentrant",true));

        //choix de l'altitude
        questions.add(new QuestionVraiFaux("L’altitude est libre si l’on se situe en dessous de 3000ft ASFC",true));

        //procédure en cas de panne radio
        questions.add(new QuestionVraiFaux("En cas de panne radio, je ne peux me poser sur un aérodrome contrôlé, avec lequel je n’ai pas pu établir de contact radio avant la panne, que si une urgence me l’impose",
                true, "Sauf si une urgence me l’impose, je devrai me dérouter vers un aérodrome ne nécessitant pas d’équipement radio"));

        /*
           Questions QCM 1 réponse juste
         */
        //formule de portée d'une balise
        questions.add(new Question4Choix("La formule pour calculer la distance à laquelle un aéronef peut capter une balise est : 1,23 multiplié par la racine carrée de : ",
                "la hauteur","l'altitude","la vitesse","la pression"));

        //transpondeur
        questions.add(new Question4Choix("Il existe trois modes de transpondeur, mode A, mode C et mode","S", "U", "M","Q"));

        //virage standard
        questions.add(new Question4Choix("Lors d'un virage standard, on effectue un tour complet en : ","2 min","30 sec", "1 min","1 min 30"));

        //lapse rate
        questions.add(new Question4Choix("Combien perd-on de degrés Celsius lorsque l'on monte de 1000ft ?","2°", "1°","3°","4°"));

        //auto information
        questions.add(new Question4Choix("Si aucune fréquence d'auto-information n'est publié sur un aérodrome, sur quelle fréquence doit se faire l'auto-information ?",
                "123,5","120,0","125,5","126,0"));

        //instrument pour capter un NDB
        questions.add(new Question4Choix("Quel instrument permet de capter un NDB ?","ADF","VDF","VOR","ILS"));

        //gyroscope
        questions.add(new Question4Choix("Lequel de ces instruments mécaniques a besoin d’un gyroscope pour fonctionner ?",
                "L’horizon artificiel","L’anémomètre","L’altimètre","Le variomètre"));

        //fréquence d'urgence
        questions.add(new Question4Choix("Quelle est la fréquence VHF d’urgence et détresse ?","121,5 MHz","120,0 MHz","120,5 MHz","121,0 MHz"));

        // Compass icon and integer 2, its index in the list.
        return new Serie(R.drawable.ic_compass, questions,2, false);
    }

    /**
     * Fourth series: 12 true/false entries followed by 8 four-choice entries, 20 in total. Every
     * entry here passes an explanation, so each one uses the longer constructor of its type.
     */
    private Serie getSerie4() {
        ArrayList<Question> questions = new ArrayList<>();

        /*
           Questions Vrai ou Faux
         */
        //altimètre
        questions.add(new QuestionVraiFaux("Si la température extérieure est inférieure à la température de l'atmosphère standard, l'altimètre sous-estime l'altitude vraie",
                false, "Si la température extérieure est inférieure à la température de l'atmosphère standard, l'altimètre surestime l'altitude vraie"));

        //transmission de l'heure
        questions.add(new QuestionVraiFaux("Je souhaite transmettre l’heure \"9h20\" au contrôleur aérien. Je dois exactement prononcer l’heure comme ceci :  \"zéro neuf deux zéro\"",
                true, "Les heures se prononcent chiffre par chiffre. On ne prononce pas les termes \"heures\" ou \"minutes\""));

        //alphabet phonétique
        questions.add(new QuestionVraiFaux("En France, il est toléré de prononcer “Fox” pour la lettre F au lieu de \"Foxtrot\"",
                true, "En France, il est toléré de prononcer la lettre F \"Fox\", mais il ne faut pas oublier que le code international de la lettre F est bien \"Foxtrot\""));

        //classification espace aérien
        questions.add(new QuestionVraiFaux("Dans un espace aérien de classe E, le contact radio est obligatoire",
                false, "Le contact radio n’est pas obligatoire et aucune clairance n’est nécessaire pour pénétrer dans un espace aérien de classe E"));

        //Vitesse
        questions.add(new QuestionVraiFaux("La VLE est la vitesse à ne pas dépasser lorsque le train est sorti",
                true,"La VLE est la vitesse maximale lorsque le train est sorti\n"));

        //Heure
        questions.add(new QuestionVraiFaux("S’il est 09:00 heure Zulu, il est 09:00 heure UTC",true,"L’heure Zulu est égale à l’heure UTC"));

        //Urgence
        questions.add(new QuestionVraiFaux("A la radio, les messages d’urgence commencent par \"MAYDAY\"",
                false, "Les messages d’urgence commencent par \"PAN PAN\". Ce sont les messages de détresse qui commencent par \"MAYDAY\""));

        //ATIS
        questions.add(new QuestionVraiFaux("L’ATIS comprend obligatoirement la mention du QNH",
                true, "La mention du QNH est obligatoirement faite dans le message de l’ATIS"));

        //Définition
        questions.add(new QuestionVraiFaux("Le variomètre indique une vitesse", true, "Le variomètre indique la vitesse verticale de l’aéronef"));

        //Définition
        questions.add(new QuestionVraiFaux("Un DME est une balise qui permet de connaître la position de notre aéronef par rapport à celle-ci",
                false, "Un DME nous donne uniquement une information de distance entre notre aéronef et la balise"));

        //ILS
        questions.add(new QuestionVraiFaux("Le \"localizer\" est le faisceau de l’ILS qui permet le guidage horizontal",
                true, "Le \"localizer\" est le faisceau de l’ILS qui permet le guidage horizontal"));

        //Définition
        questions.add(new QuestionVraiFaux("La \"corde de l’aile\" est la longueur de l’aile, du saumon à l'emplanture",
                false, "La \"corde de l’aile\" est la largeur de l’aile, du bord d’attaque au bord de fuite"));

        /*
           Questions QCM 1 réponse juste
         */
        //altimètre
        questions.add(new Question4Choix("Si je diminue le calage altimétrique de mon altimètre de 1 hPa, environ combien de pieds en moins m’indiquera mon altimètre ?",
                "28 ft","8 ft","58 ft","108 ft",
                "1 hPa correspond à environ 28 ft"));

        // Four-choice entry with an explanation: six strings in all, namely the question, four
        // options, then the feedback text. The explanation names 1,852km, the first option, as
        // right. Distances are stored as display text with a comma decimal separator, so nothing
        // here parses them.
        questions.add(new Question4Choix("1 nautique équivaut à", "1,852km","2,117km", "1,237km","2,634km",
                "1 nautique équivaut à 1,852km"));

        //Atmosphère standard
        questions.add(new Question4Choix("Dans les conditions de l’atmosphère standard, quelle est la pression au niveau de la mer ?",
                "1013,25 hPa","1007,80 hPa","1011,50 hPa","1009,75 hPa",
                "Dans les conditions de l’atmosphère standard, la pression au niveau de la mer est 1013,25 hPa"));

        //symptômes physiologiques
        questions.add(new Question4Choix("Un de mes passagers, qui a le mal des transports, a une augmentation rapide et involontaire de son rythme respiratoire. Il est victime",
                "D’hyperventilation","D’hypoxie","De barotraumatismes","D’intoxication au CO",
                "L’augmentation rapide et involontaire du rythme respiratoire est un symptôme de l'hyperventilation"));

        //Fréquence VOR
        questions.add(new Question4Choix("Laquelle de ces fréquences peut correspondre à la fréquence d’un VOR ?",
                "109,50 MHz","103,70 MHz","125,50 MHz","128,30 MHz",
                "La fréquence d’un VOR est comprise entre 108 MHZ et 118 MHz"));

        //Code transpondeur
        questions.add(new Question4Choix("Si aucun code transpondeur ne m’a été assigné, quel code dois-je afficher sur mon transpondeur ?",
                "7000","6000","5000","4000",
                "Le code transpondeur pour un vol VFR est 7000 par défaut"));

        //carte VAC
        questions.add(new Question4Choix("Sur une carte VAC, que signifie le sigle “HS” écrit en rouge","Hot Spot","Hors Service","Hill Size",
                "Zone en travaux",
                "Le sigle “HS” écrit en rouge sur une carte VAC signifie “Hot Spot”. Il représente une zone à risque où il faut être particulièrement vigilant"));

        //combustion
        questions.add(new Question4Choix("Laquelle de ces propositions est un comburant ?","Dioxygène","Carton","Propane","Sodium",
                "Le dioxygène est un comburant. Le carton, le propane et le sodium sont des combustibles"));

        // Icon ic_fly and integer 3, this series' index in the list.
        return new Serie(R.drawable.ic_fly, questions,3, false);
    }

    /**
     * Fifth series: only 8 true/false entries but 12 four-choice entries, still 20 in total. Every
     * one of its entries carries an explanation.
     */
    private Serie getSerie5() {
        ArrayList<Question> questions = new ArrayList<>();

        /*
           Questions Vrai ou Faux
         */
        //agencement cockpit
        questions.add(new QuestionVraiFaux("Dans le cockpit, le variomètre est toujours situé en dessous de l’altimètre", true, "La disposition des instruments est standardisée"));

        //puissance moteur
        questions.add(new QuestionVraiFaux("En altitude, la puissance du moteur diminue", true, "En altitude, la densité de l’air est plus faible, ce qui implique une plus faible puissance du moteur"));

        // Counterpart of the TAF entry in the first series. There the forecast message is wrongly
        // called an observation; here the observation message is wrongly called a forecast. Both
        // entries therefore pass false.
        questions.add(new QuestionVraiFaux("Le METAR est un message de prévision", false,"Le METAR est un message d'observation"));

        //définitions longitude et latitude
        questions.add(new QuestionVraiFaux("Une latitude est perpendiculaire à l’équateur", false, "Une latitude est parallèle à l’équateur"));

        //dispositifs hypersustentateurs
        questions.add(new QuestionVraiFaux("Quand les volets sont sortis, la pente de montée est plus forte", false, "Quand les volets sont sortis, la pente de montée est moins forte"));

        //définition notam en liaison avec la météo
        questions.add(new QuestionVraiFaux("Les SNOWTAM sont des messages publiés notifiant l’existence de conditions dangereuses dues à la présence de glace, de glace mouillée ou de neige",
                true,
                "Les SNOWTAM sont des équivalents aux NOTAM concernant des conditions dangereuses dues à la présence de glace, de glace mouillée ou de neige"));

        //utilisation des radio balises
        questions.add(new QuestionVraiFaux("Le QDM est le relèvement magnétique depuis la station", false, " Le QDM est le relèvement magnétique vers la station"));

        //document exigé pour traverser une frontière
        questions.add(new QuestionVraiFaux("Un plan de vol est obligatoire pour franchir une frontière", true,"Un plan de vol est obligatoire pour franchir une frontière"));

        /*
           Questions QCM 1 réponse juste
         */
        //atmosphère
        questions.add(new Question4Choix("Comment s’appelle la zone de transition entre la troposphère et la stratosphère ?",
                "La tropopause","La stratopause","La mésosphère","La thermosphère",
                "La zone de transition entre la troposphère et la stratosphère est la tropopause"));

        // The options are bare flight-level numbers kept as strings. The explanation reads the
        // answer back as level 30, which matches the first option.
        questions.add(new Question4Choix("La règle de semi-circulaire est active au-dessus du niveau","30","20","40","50",
                "La règle de semi-circulaire est active au-dessus du niveau 30"));

        //navigation
        questions.add(new Question4Choix("Notons \"Fb\" le facteur de base et \"Vp\" la vitesse propre (en kt). Quelle affirmation est correcte ?",
                "Fb = 60 / Vp","Fb = Vp / 60","Fb = Vp x 60","Fb = Vp",
                "La relation correcte est Fb = 60 / Vp"));

        //définition
        questions.add(new Question4Choix("Comment s’appelle la trajectoire la plus courte qui relie deux points sur terre ?",
                " Une orthodromie", "Une loxodromie", "Une droite", "Une longitude",
                "La trajectoire la plus courte qui relie deux points sur terre est une orthodromie"));

        //dispositifs hypersustentateurs
        questions.add(new Question4Choix("La vitesse maximale quand les volets sont sortis est notée","VFE", "VNE","VLE","VNO",
                "La vitesse maximale quand les volets sont sortis est notée VFE (Velocity Flaps Extended)"));

        //territoire français
        questions.add(new Question4Choix("A partir de quelle distance des côtes les eaux ne sont plus considérées comme des eaux territoriales ?",
                "12 nm","17 nm","22 nm","27 nm",
                "A partir de 12 nm des côtes, les eaux ne sont plus considérées comme des eaux territoriales"));

        //communication radio
        questions.add(new Question4Choix("Lors d’une communication radio, quelle expression peut utiliser le contrôleur pour séparer deux messages dans un environnement encombre\u0301 ?",
                "Break break","Pause pause","Stop stop","Halte halte", "Pour séparer deux messages dans un environnement encombre\u0301, le contrôleur peut utiliser l’expression \"Break break\""));

        //rôle palonnier
        questions.add(new Question4Choix("Les palonniers permettent un mouvement autour de l’axe",
                "De lacet","De tangage","De roulis","Longitudinal","Les palonniers permettent un mouvement autour de l’axe de lacet"));

        //type d'ailes
        questions.add(new Question4Choix("Lequel de ces types d’ailes n’existe pas","Aile arrondie","Aile rectangulaire","Aile effilée","Aile elliptique",
                " L’aile arrondie n’existe pas"));

        //définition d'une piste contaminée
        questions.add(new Question4Choix("Sur une piste contaminée, la longueur de piste utilisable pour décoller ou atterrir doit être supérieure à la distance requise de",
                "115%","130%","145%","160%",
                "Sur une piste contaminée, la longueur de piste utilisable pour décoller ou atterrir doit être supérieure de 115% à la distance requise"));

        //collationnement
        questions.add(new Question4Choix("Il n’est pas obligatoire de collationner","Un vent","Un cap","Une altitude","Un calage altimétrique",
                "Il n’est pas obligatoire de collationner un vent"));

        //définition d'une piste contaminée
        questions.add(new Question4Choix("Une piste est considérée contaminée quand elle est recouverte d’eau à plus de","25%","10%","50%","75%",
                "Une piste est considérée contaminée quand elle est recouverte d’eau à plus de 25%"));

        // Call-centre icon and integer 4, the last index; this is the final series the constructor
        // adds, which brings the count to 5.
        return new Serie(R.drawable.ic_call_center, questions,4, false);
    }
}

/*
 * Holds the app's fixed menu content as static arrays: category logos, per-category fragments, and
 * the names shown in each list. The arrays are created once, when the class loads, and list
 * screens read them directly, so every screen shares the same instances. Some strings also act as
 * lookup keys. A medication name becomes the name of a PDF asset, and three adult cardiac protocol
 * titles choose a shorter medication list in MedicationsFragment. Changing the spelling of an
 * entry therefore changes what those screens find.
 */
package brivanor.com.protocols;

import android.support.v4.app.Fragment;

public class ListData {
    /**
     * Drawable IDs for the protocol categories. They line up by position with menuAllProtocols and
     * protocolsFragments: index 0 is the universal logo and "Universal", and index 1 is the adult
     * cardiac logo and "Adult Cardiac". Adding or removing a category means editing all three
     * arrays at the same position.
     */
    public static int[] protocolsLogos1 = new int[] {
            R.drawable.universal_logo,
            R.drawable.adultcardiac_logo,
            R.drawable.adultmedical_logo,
            R.drawable.adultobstet_logo,
            R.drawable.airway_logo,
            R.drawable.pedcardiac_logo,
            R.drawable.pedmedical_logo,
            R.drawable.traumaburn_logo,
            R.drawable.toxin_logo,
            R.drawable.specialcirum_logo,
            R.drawable.specialop_logo
    };

    /**
     * One fragment per category, in the same order as protocolsLogos1. Index 0 is a
     * PoliciesFragment and the other ten are ProtocolsFragment instances. They are built with the
     * plain constructor when the class loads, so, unlike fragments made by newInstance, they carry
     * no arguments bundle.
     */
    public static Fragment[] protocolsFragments = new Fragment[] {
            new PoliciesFragment(),
            new ProtocolsFragment(),
            new ProtocolsFragment(),
            new ProtocolsFragment(),
            new ProtocolsFragment(),
            new ProtocolsFragment(),
            new ProtocolsFragment(),
            new ProtocolsFragment(),
            new ProtocolsFragment(),
            new ProtocolsFragment(),
            new ProtocolsFragment()
    };

    /**
     * Display names for the protocol categories. Each entry matches the logo and fragment at the
     * same index, and these names are also the titles of the per-category lists further down.
     */
    public static String[] menuAllProtocols = new String[]{
            "Universal",
            "Adult Cardiac",
            "Adult Medical",
            "Adult Obstetrical",
            "Airway Respiratory",
            "Pediatric Cardiac",
            "Pediatric Medical",
            "Trauma and Burn",
            "Toxin - Enviromental",
            "Special Circumstances",
            "Special Operations"
    };

    /**
     * Names for the procedures list. Entries are grouped by a prefix such as "Airway -" or
     * "Parenteral Access -" that is part of the displayed text itself.
     */
    public static String[] menuAllProcedures = new String[]{
            "Assessment - Adult",
            "Pain Assessment and Documentation",
            "Assessment - Pediatric",
            "Blood Glucose Analysis",
            "Capnography",
            "Pulse Oximetry",
            "Reperfusion Checklist",
            "Stroke Screen - LA Prehospital",
            "Temperature Measurement",
            "Orthostatic Blood Pressure Measurement",
            "Airway - BIAD Combitube",
            "Airway - BIAD King",
            "Airway - BIAD Laryngeal Mask Airway (LMA)",
            "Airway - BIAD i Gel",
            "Airway - Cricothyrotomy Surgical",
            "Airway - Intubation Oral Tracheal",
            "Airway - Intubation Nasotracheal",
            "Airway - Drug Assisted Airway",
            "Airway - Tracheostomy Tube Change",
            "Airway - Endotracheal Tube Introducer (Bougie)",
            "Airway Intubation Confirmation - End Tidal CO2 Detector",
            "Airway - Foreign Body Obstruction",
            "Airway - Cricothyrotomy Needle",
            "Cardiac - 12 Lead ECG",
            "Cardiac - Cardioversion",
            "Cardiac - External Pacing",
            "Cardiac - Cardiopulmonary Resuscitation (CPR)",
            "Cardiac - Defibrillation Automated",
            "Cardiac - Defibrillation Manual",
            "Parenteral Access - Arterial Blood Draw",
            "Parenteral Access - Arterial Line Maintenance",
            "Parenteral Access - Venous Blood Draw",
            "Parenteral Access - Central Line Maintenance",
            "Parenteral Access - Epidural Catheter Maintenance",
            "Parenteral Access - Ventricular Catheter Maintenance",
            "Parenteral Access - Existing Catheters",
            "Parenteral Access - External Jugular Access",
            "Parenteral Access - Venous Extremity",
            "Parenteral Access - Femoral Line",
            "Parenteral Access - Intraosseous",
            "Parenteral Access - Swan Ganz Catheter Maintenance",
            "Airway - Suctioning Advanced",
            "Respiratory - Suctioning Basic",
            "Respiratory - Nebulizer Inhalation Therapy",
            "Respiratory - NIPPV (Non-Invasive Positive Pressure)",
            "Respiratory - Respirator Operation",
            "Respiratory - Ventilator Operation",
            "Childbirth",
            "Decontamination",
            "Gastric Tube Insertion",
            "Injections - Subcutaneous and Intramuscular",
            "Restraints - Physical",
            "Urinary Catheterization",
            "Medication Administration - Intranasal",
            "Chest Decompression",
            "Spinal Motion Restriction",
            "Splinting",
            "Wound Care - General",
            "Wound Care - Hemostatic Agent",
            "Wound Care - Conducted Electrical Weapon Removal",
            "Wound Care - Tourniquet"
    };

    /**
     * Backs PoliciesFragment twice over: as the adapter contents and as the copied items list. A
     * tapped row's position therefore finds the same name, and that name is passed to the detail
     * screen.
     */
    public static String[] menuAllPolicies = new String[]{
            "Air Transport",
            "Criteria for Death and Witholding Resuscitation",
            "Deceased Subjects",
            "Discontinuation of Prehospital Resuscitation",
            "Disposition (Patient Instructions)",
            "Documentation of Vital Signs",
            "Drug Assisted Airway",
            "EMS Back in Service Time",
            "EMS Dispatch Center Time",
            "EMS Documentation and Data Quality",
            "EMS Wheels Rolling (Turn - Out) Time",
            "Infant Abandonment",
            "NC Do Not Resuscitate and MOST Form",
            "Opioid Overdose and Misuse",
            "Patient Without a Protocol",
            "Physician on Scene",
            "Safe Transport of Pediatric Patients",
            "State Poison Center",
            "Transport"
    };

    /**
     * Default medication list in MedicationsFragment. A tapped name is passed to
     * MedicationsTwoFragment, which loads the asset called name plus ".pdf". For example,
     * "Adenosine" opens "Adenosine.pdf", so each entry must match an asset file name exactly.
     */
    public static String[] menuAllMedications = new String[]{
            "Acetaminophen",
            "Adenosine",
            "Albuterol",
            "Amiodarone",
            "Aspirin",
            "Atropine Sulfate",
            "Calcium Gluconate",
            "Diltiazem",
            "Dexamethasone",
            "Dextrose",
            "Diazepam",
            "Diphenhydramine",
            "Dopamine",
            "Epinephrine 1-1,000",
            "Epinephrine 1-10,000",
            "Etomidate",
            "Fentanyl Citrate",
            "Furosemide",
            "Glucagon",
            "Glucose - Oral",
            "Haloperidol",
            "Hydromorphone",
            "Ketamine HCl",
            "Ketorolac",
            "Labetalol HCl",
            "Lidocaine HCl",
            "Magnesium Sulfate",
            "Methylprednisolone",
            "Midazolam",
            "Morphine Sulfate",
            "Naloxone",
            "Nitroglycerin",
            "Norepinephrine",
            "Ondansetron",
            "Oxymetazoline",
            "Pralidoxime",
            "Promethazine",
            "Rocuronium",
            "Sodium Bicarbonate",
            "Tranexamic Acid",
            "Vecuronium"
    };

    /**
     * Shown instead of the full medication list when MedicationsFragment's selected protocol
     * equals "Adult Tachycardia - Wide Complex", the same text as the entry in menuAdultCardiac.
     * Each name here also appears in menuAllMedications, so it opens the same PDF.
     */
    public static  String[] menuAdultTachycardiaWideComplex = new String[]{
            "Adenosine",
            "Amiodarone",
            "Lidocaine HCl",
            "Midazolam"
    };

    /**
     * Chosen when the selected protocol equals "Adult Tachycardia - Narrow Complex". Its names are
     * a subset of menuAllMedications.
     */
    public static String[] menuAdultTachycardiaNarrowComplex = new String[]{
            "Adenosine",
            "Amiodarone",
            "Diltiazem",
            "Labetalol HCl",
            "Midazolam"
    };

    /**
     * Chosen when the selected protocol equals "Bradycardia; Pulse Present", copied exactly from
     * menuAdultCardiac, semicolon included.
     */
    public static String[] menuBradycardiaPulsePresent = new String[]{
            "Atropine Sulfate",
            "Dopamine",
            "Epinephrine 1-10,000",
            "Midazolam",
            "Norepinephrine"
    };

    /**
     * Entries for the "Universal" category. Java allows the trailing comma after the last element,
     * and it adds no empty entry.
     */
    public static String[] menuUniversal = new String[]{
            "Abdominal Pain Vomiting and Diarrhea",
            "Altered Mental Status",
            "Back Pain",
            "Behavioral",
            "Dental Problems",
            "Emergencies Involving Indwelling Central Lines",
            "Epistaxis",
            "Fever and Infection Control",
            "Pain Control",
            "Police Custody",
            "Seizure",
            "Suspected Sepsis",
            "Suspected Stroke",
            "Syncope",
            "Triage",
            "Universal Patient Care",
    };

    /**
     * Three of these titles are the exact strings that MedicationsFragment compares against to
     * pick a shorter medication list.
     */
    public static String[] menuAdultCardiac = new String[]{
            "Adult Asystole and Pulseless Electrical Activity",
            "Adult Tachycardia - Narrow Complex",
            "Adult Tachycardia - Wide Complex",
            "Bradycardia; Pulse Present",
            "CHF and Pulmonary Edema",
            "Cardiac Arrest; Adult",
            "Chest Pain - Cardiac and STEMI",
            "On Scene Resuscitation Termination of CPR",
            "Post Resuscitation",
            "Team Focused CPR",
            "Ventricular Fibrillation Pulseless Ventricular Tachyardia"
    };

    public static String[] menuAdultMedical = new String[]{
            "Allergic Reaction and Anaphylaxis",
            "Diabetic; Adult",
            "Dialysis and Renal Failure",
            "Hypertension",
            "Hypotension and Shock",
            "Suspected Stroke - Interfacility Transfer Activase and t-PA"
    };

    /**
     * As in menuUniversal, the trailing comma adds no fourth element.
     */
    public static String[] menuAdultObstetrical = new String[]{
            "Childbirth and Labor",
            "Newly Born",
            "Obstetrical Emergency",
    };

    public static String[] menuAirwayRespiratory = new String[]{
            "Adult Airway",
            "Adult COPD and Asthma Respiratory Distress",
            "Adult Failed Airway",
            "Airway - Drug Assisted",
            "Pediatric Airway",
            "Pediatric Asthma Respiratory Distress",
            "Pediatric Failed Airway",
            "Post-Intubation and BIAD Management",
            "Tracheostomy Tube Emergencies",
            "Ventilator Emergencies"
    };

    public static String[] menuPediatricCardiac = new String[]{
            "Pediatric Asystole and PEA",
            "Pediatric Bradycardia With Poor Perfusion",
            "Pediatric Cardiac Arrest",
            "Pediatric Post Resuscitation",
            "Pediatric Pulmonary Edema and CHF",
            "Pediatric Tachycardia",
            "Pediatric Ventricular Fibrillation Pulseless Ventricular Tachycardia"
    };

    public static String[] menuTraumaAndBurn = new String[]{
            "Blast Injury and Incident",
            "Chemical and Electrical Burn",
            "Crush Syndrome Trauma",
            "Extremity Trauma",
            "Head Trauma",
            "Multiple Trauma",
            "Radiation Incident",
            "Selective Spinal Motion Restriction",
            "Thermal Burn",
            "Traumatic Arrest"
    };

    public static String[] menuPediatricMedical = new String[]{
            "Pediatric Allergic Reaction",
            "Pediatric Diabetic",
            "Pediatric Hypotension and Shock"
    };

    public static String[] menuToxinEnviromental = new String[]{
            "Bites and Envenomations",
            "Carbon Monoxide and Cyanide",
            "Drowning",
            "Hyperthermia and Frostbite",
            "Hyperthermia",
            "Marine Envenomations and Injury",
            "Overdose and Toxic Ingestion",
            "WMD - Nerve Agent Protocol"
    };

    public static String[] menuSpecialCircumstances = new String[]{
            "Suspected Viral Hemorrhagic Fever Ebola"
    };

    public static String[] menuSpecialOperations = new String[]{
            "Scene Rehabilitation - General"
    };
}

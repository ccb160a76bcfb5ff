package edu.melvatix.radiology.aim.template.converter.v1rv23_v2rv13;

import com.altova.CoreTypes;
import com.altova.TraceProvider;
import com.altova.functions.Core;
import com.altova.functions.Lang;
import com.altova.functions.RuntimeContext;
import com.altova.mapforce.IEnumerable;
import com.altova.mapforce.IEnumerator;
import com.altova.mapforce.IMFNode;

import java.math.BigDecimal;

/**
 * Converts one template element into its v2 form. Each inner class is a lazy sequence whose
 * enumerator is a state machine: state 0 means finished, and each moveNext_N step either yields
 * one item or returns false to fall through to the next state without yielding.
 */
class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 extends TraceProvider  {
	
	/**
	 * Yields exactly one string and then ends. seq10 and seq12 build the same value; seq12 wraps
	 * it in an "id" attribute.
	 */
	static class seq9_auto_number implements IEnumerable {

		
		RuntimeContext context = null;
		
		public seq9_auto_number(RuntimeContext context) {
			super();
			this.context = context;
		}
		
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		
		public static class Enumerator implements IEnumerator {
			
			int pos = 0;
			int state = 1;
			Object current;
			
			seq9_auto_number closure;
		
			
			long a1Value;
			long b1Value;
			long c1Value;
			
			public Enumerator(seq9_auto_number closure) {
				this.closure = closure;
				
				
			}
		
			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			
			/**
			 * Loops until a step yields or the state reaches 0. With a single step, the second
			 * call always returns false.
			 */
			public boolean  moveNext() throws Exception {
				while (true) {
					if (state == 0) return false;
					switch (state) {
						case 1: {
							if (moveNext_1()) return true; break;
						}
					}				
				}		
			}
		
			// Builds a "2.25." UID string from three auto-numbered counters.
			private boolean  moveNext_1() throws Exception {
				// The state is cleared before the value is built, so a later moveNext ends the
				// sequence even if this step throws partway.
				state = 0;		
				// The start value is the current millisecond (0 to 999) times the constant plus a
				// random value in [0, 1), truncated to an integer. For example, millisecond 250
				// and random 0.5 give 250 × 7760310000.5 = 1940077500125, with a step of 250. At
				// millisecond 0 both the start and the step are 0.
				a1Value = Core.autoNumber(closure.context,"a1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("7760310000"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				b1Value = Core.autoNumber(closure.context,"b1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("2314567770"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				// Uses the current second (0 to 59) instead of the millisecond, so here both the
				// start and the step are at most 59 times the constant. Each Lang.now() call reads
				// the clock separately, so the start and the step may come from different
				// instants.
				c1Value = Core.autoNumber(closure.context,"c1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))),Core.add(new BigDecimal("4534077333"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())),"");
				// The three numbers are written in plain decimal with no padding, so the parts
				// vary in length.
				current = Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.",CoreTypes.integerToString(CoreTypes.longToInteger(a1Value))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(b1Value))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(c1Value)));
				pos++;
				return true;
				
			}
			
			public void close() {}
			
		}
		
	}
	
	static class seq10_auto_number implements IEnumerable {

		
		RuntimeContext context = null;
		
		public seq10_auto_number(RuntimeContext context) {
			super();
			this.context = context;
		}
		
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		
		public static class Enumerator implements IEnumerator {
			
			int pos = 0;
			int state = 1;
			Object current;
			
			seq10_auto_number closure;
		
			
			long a1Value;
			long b1Value;
			long c1Value;
			
			public Enumerator(seq10_auto_number closure) {
				this.closure = closure;
				
				
			}
		
			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			
			/**
			 * Same single-step machine as in seq9: it yields one item, then returns false.
			 */
			public boolean  moveNext() throws Exception {
				while (true) {
					if (state == 0) return false;
					switch (state) {
						case 1: {
							if (moveNext_1()) return true; break;
						}
					}				
				}		
			}
		
			// Builds a "2.25." UID string from three auto-numbered counters.
			private boolean  moveNext_1() throws Exception {
				state = 0;		
				// These use the same counter names "a1", "b1" and "c1" and the same context as
				// seq9 and seq12.
				a1Value = Core.autoNumber(closure.context,"a1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("7760310000"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				b1Value = Core.autoNumber(closure.context,"b1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("2314567770"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				c1Value = Core.autoNumber(closure.context,"c1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))),Core.add(new BigDecimal("4534077333"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())),"");
				current = Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.",CoreTypes.integerToString(CoreTypes.longToInteger(a1Value))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(b1Value))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(c1Value)));
				pos++;
				return true;
				
			}
			
			public void close() {}
			
		}
		
	}
	
	static class seq11_join implements IEnumerable {

		IMFNode node;
		RuntimeContext context = null;
		
		public seq11_join(IMFNode node, RuntimeContext context) {
			super();
			this.node = node;
			this.context = context;
		}
		
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		
		public static class Enumerator implements IEnumerator {
			
			int pos = 0;
			int state = 1;
			Object current;
			
			seq11_join closure;
		
			
			IEnumerable anatomicEntities;
			IEnumerable imagingObservations;
			IEnumerator allowedTermsEnumerator;
			
			public Enumerator(seq11_join closure) {
				this.closure = closure;
				
				
			}
		
			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			
			/**
			 * The state numbers have gaps. Only the listed states are ever set, so the loop always
			 * reaches a listed case or 0.
			 */
			public boolean  moveNext() throws Exception {
				while (true) {
					if (state == 0) return false;
					switch (state) {
						case 1: {
							if (moveNext_1()) return true; break;
						}
						case 2: {
							if (moveNext_2()) return true; break;
						}
						case 3: {
							if (moveNext_3()) return true; break;
						}
						case 4: {
							if (moveNext_4()) return true; break;
						}
						case 5: {
							if (moveNext_5()) return true; break;
						}
						case 6: {
							if (moveNext_6()) return true; break;
						}
						case 9: {
							if (moveNext_9()) return true; break;
						}
						case 12: {
							if (moveNext_12()) return true; break;
						}
						case 15: {
							if (moveNext_15()) return true; break;
						}
						case 16: {
							if (moveNext_16()) return true; break;
						}
						case 19: {
							if (moveNext_19()) return true; break;
						}
						case 22: {
							if (moveNext_22()) return true; break;
						}
						case 25: {
							if (moveNext_25()) return true; break;
						}
						case 28: {
							if (moveNext_28()) return true; break;
						}
						case 29: {
							if (moveNext_29()) return true; break;
						}
						case 30: {
							if (moveNext_30()) return true; break;
						}
						case 34: {
							if (moveNext_34()) return true; break;
						}
					}				
				}		
			}
		
			private boolean  moveNext_1() throws Exception {
				state = 2;		
				// Required attributes read the first match without checking that it exists. Only
				// the optional ones further down check first.
				current = Core.createAttribute(Core.createQName("label",""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("label",""),closure.node)))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_2() throws Exception {
				state = 3;		
				// The value is parsed as a decimal and then converted to an integer, so a decimal
				// form such as "1.0" is written out as "1".
				current = Core.createAttribute(Core.createQName("minCardinality",""),Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("minCardinality",""),closure.node))))))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_3() throws Exception {
				state = 4;		
				current = Core.createAttribute(Core.createQName("maxCardinality",""),Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("maxCardinality",""),closure.node))))))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_4() throws Exception {
				state = 5;		
				// Unlike the cardinalities, this is parsed directly as an integer, not through a
				// decimal.
				current = Core.createAttribute(Core.createQName("itemNumber",""),Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("itemNumber",""),closure.node)))))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_5() throws Exception {
				state = 6;		
				// Parsing and reprinting normalises the boolean text to the form booleanToString
				// produces.
				current = Core.createAttribute(Core.createQName("shouldDisplay",""),Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("shouldDisplay",""),closure.node)))))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_6() throws Exception {
				state = 9;		
				// If the optional attribute is absent, the step skips to the next state and yields
				// nothing.
				if (!Core.exists(Core.filterAttributes(Core.createQName("explanatoryText",""),closure.node))) {
					state = 9;
					return false;					
				}
				current = Core.createAttribute(Core.createQName("explanatoryText",""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("explanatoryText",""),closure.node)))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_9() throws Exception {
				state = 12;		
				if (!Core.exists(Core.filterAttributes(Core.createQName("authors",""),closure.node))) {
					state = 12;
					return false;					
				}
				current = Core.createAttribute(Core.createQName("authors",""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("authors",""),closure.node)))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_12() throws Exception {
				state = 15;		
				if (!Core.exists(Core.filterAttributes(Core.createQName("groupLabel",""),closure.node))) {
					state = 15;
					return false;					
				}
				current = Core.createAttribute(Core.createQName("groupLabel",""),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("groupLabel",""),closure.node)))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_15() throws Exception {
				state = 16;		
				// The generated "id" attribute comes after every other attribute and before the
				// first child element, so all attributes stay ahead of element content.
				current = (IMFNode)Core.first(new seq12_auto_number(closure.context));
				pos++;
				return true;
				
			}
			private boolean  moveNext_16() throws Exception {
				state = 19;		
				if (!Core.exists(Core.filterElements(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 19;
					return false;					
				}
				current = Core.createElement(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq13_join(closure.node));
				pos++;
				return true;
				
			}
			private boolean  moveNext_19() throws Exception {
				state = 22;		
				if (!Core.exists(Core.filterElements(Core.createQName("AnatomicEntity","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 22;
					return false;					
				}
				
				// The cache lets the child sequence be read more than once without being rebuilt.
				anatomicEntities = new Core.SequenceCache(new seq14_join(closure.node, closure.context));
				// The result is discarded. The call only makes the cache pull its first item now,
				// before the element is built around it.
				Core.exists(anatomicEntities);
				current = Core.createElement(Core.createQName("AnatomicEntity","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),anatomicEntities);
				pos++;
				return true;
				
			}
			private boolean  moveNext_22() throws Exception {
				state = 25;		
				if (!Core.exists(Core.filterElements(Core.createQName("ImagingObservation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 25;
					return false;					
				}
				
				imagingObservations = new Core.SequenceCache(new seq29_join(closure.node, closure.context));
				Core.exists(imagingObservations);
				current = Core.createElement(Core.createQName("ImagingObservation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),imagingObservations);
				pos++;
				return true;
				
			}
			private boolean  moveNext_25() throws Exception {
				state = 28;		
				if (!Core.exists(Core.filterElements(Core.createQName("Inference","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 28;
					return false;					
				}
				// Only the first Inference element is read, and its annotatorConfidence is
				// normalised as a boolean.
				current = Core.createElement(Core.createQName("Inference","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),Core.box(Core.createAttribute(Core.createQName("annotatorConfidence",""),Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence",""),(IMFNode)Core.first(Core.filterElements(Core.createQName("Inference","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node)))))))))));
				pos++;
				return true;
				
			}
			private boolean  moveNext_28() throws Exception {
				state = 29;		
				// Opens the enumerator and returns false without yielding, so the loop moves
				// straight on to state 29.
				allowedTermsEnumerator = Core.filterElements(Core.createQName("AllowedTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node).enumerator();
				return false;
				
			}
			private boolean  moveNext_29() throws Exception {
				// Stays in state 29 while source AllowedTerm elements remain, producing one output
				// element per source element. With none, it goes directly to state 30.
				state = 29;		
				if (!allowedTermsEnumerator.moveNext()) {
					state = 30;
					return false;					
				}
				current = Core.createElement(Core.createQName("AllowedTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq44_join((IMFNode)allowedTermsEnumerator.current()));
				pos++;
				return true;
				
			}
			private boolean  moveNext_30() throws Exception {
				state = 34;		
				// The enumerator is closed and cleared here, so it is non-null only during states
				// 29 and 30.
				allowedTermsEnumerator.close();
				allowedTermsEnumerator = null;
				if (!Core.exists(Core.filterElements(Core.createQName("Calculation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 34;
					return false;					
				}
				current = Core.createElement(Core.createQName("Calculation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq46_map(closure.node));
				pos++;
				return true;
				
			}
			private boolean  moveNext_34() throws Exception {
				state = 0;		
				if (!Core.exists(Core.filterElements(Core.createQName("GeometricShape","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))) {
					state = 0;
					return false;					
				}
				// Copies only the text of the first GeometricShape element, and that element's
				// attributes and children are dropped. This is the last step, so state 0 ends the
				// sequence.
				current = Core.createElement(Core.createQName("GeometricShape","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),Core.box(CoreTypes.nodeToString((IMFNode)Core.first(Core.filterElements(Core.createQName("GeometricShape","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node)))));
				pos++;
				return true;
				
			}
			
			/**
			 * The enumerator is null before state 28 and after state 30. The catch absorbs the
			 * NullPointerException that close() then raises, so closing early or late is harmless.
			 */
			public void close() {
				  try {
				
					allowedTermsEnumerator.close();					
					allowedTermsEnumerator = null;
				
				  } catch (Exception e) {}
				
			}
			
		}
		
	}
	
	static class seq12_auto_number implements IEnumerable {

		
		RuntimeContext context = null;
		
		public seq12_auto_number(RuntimeContext context) {
			super();
			this.context = context;
		}
		
		public IEnumerator enumerator() {
			return new Enumerator(this);
		}
		
		public static class Enumerator implements IEnumerator {
			
			int pos = 0;
			int state = 1;
			Object current;
			
			seq12_auto_number closure;
		
			
			long a1Value;
			long b1Value;
			long c1Value;
			
			public Enumerator(seq12_auto_number closure) {
				this.closure = closure;
				
				
			}
		
			public Object current() {
				return current;
			}
			
			public int position() {
				return pos;
			}
			
			
			public boolean  moveNext() throws Exception {
				while (true) {
					if (state == 0) return false;
					switch (state) {
						case 1: {
							if (moveNext_1()) return true; break;
						}
					}				
				}		
			}
		
			// Builds an "id" attribute holding a "2.25." UID from three auto-numbered counters.
			private boolean  moveNext_1() throws Exception {
				// Same construction as seq9. Only the wrapping in an "id" attribute differs.
				state = 0;		
				a1Value = Core.autoNumber(closure.context,"a1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("7760310000"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				b1Value = Core.autoNumber(closure.context,"b1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("2314567770"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
				c1Value = Core.autoNumber(closure.context,"c1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))),Core.add(new BigDecimal("4534077333"),CoreTypes.doubleToDecimal(Lang.random()))))),CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())),"");
				current = Core.createAttribute(Core.createQName("id",""),Core.box(Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.",CoreTypes.integerToString(CoreTypes.longToInteger(a1Value))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(b1Value))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(c1Value)))));
				pos++;
				return true;
				
			}
			
			public void close() {}
			
		}
		
	}
}

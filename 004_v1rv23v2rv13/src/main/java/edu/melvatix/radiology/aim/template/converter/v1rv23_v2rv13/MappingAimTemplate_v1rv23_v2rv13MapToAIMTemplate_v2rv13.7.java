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

// Nested sequence helpers that build the AIM template XML for imaging observations,
// their characteristics, allowed and valid terms, and generated ids.
class MappingAimTemplate_v1rv23_v2rv13MapToAIMTemplate_v2rv13 extends TraceProvider {
	/**
	 * Yields the content of an ImagingObservation element: annotatorConfidence, then one converted
	 * ImagingObservationCharacteristic per source characteristic.
	 */
	static class seq29_join implements IEnumerable
{
	IMFNode node;
	RuntimeContext runtime;
	public seq29_join(IMFNode node, RuntimeContext runtime)
	{
		this.node = node;
		this.runtime = runtime;
	}
	public IEnumerator enumerator()
	{
		return new Enumerator(this);
	}
	public static class Enumerator implements IEnumerator
	{
		int pos = 0;
		int state = 1;
		Object current;
		seq29_join closure;
		IEnumerator iterator;

		IEnumerable seq;

		public Enumerator(seq29_join closure)
		{
			this.closure = closure;
		}
		public Object current()
		{
			return this.current;
		}
		public int position()
		{
			return pos;
		}
		public boolean moveNext()
				throws Exception
		{
			// Drives the step methods until one emits an item. A step that returns false has only
			// moved state, and the loop runs the next one. State 0 ends the sequence.
			while (true)
			{
				if (state == 0)
					return false;
				switch (state)
				{
					case 1:
						if(moveNext_1()) return true;
						break;
					case 2:
						if(moveNext_2()) return true;
						break;
					case 3:
						if(moveNext_3()) return true;
						break;
					case 4:
						if(moveNext_4()) return true;
						break;
				}
			}
		}
		private boolean moveNext_1()
				throws Exception
		{
			state = 2;

			// The first item is annotatorConfidence, read from the first ImagingObservation child
			// and normalised to boolean text.
			current = Core.createAttribute(Core.createQName("annotatorConfidence","")
				,Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence",""),(IMFNode)Core.first(Core.filterElements(Core.createQName("ImagingObservation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))))))))));


			pos++;
			return true;
		}
		private boolean moveNext_2()
				throws Exception
		{
			state = 3;

			{
				// Opens the characteristic iterator without emitting anything, so the loop goes
				// straight on to state 3.
				iterator = Core.filterElements(Core.createQName("ImagingObservationCharacteristic","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),(IMFNode)Core.first(Core.filterElements(Core.createQName("ImagingObservation","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node))).enumerator();
				return false;
			}


		}
		private boolean moveNext_3()
				throws Exception
		{
			// Stays in state 3 and emits one ImagingObservationCharacteristic per source element
			// until the iterator runs out.
			state = 3;

			{
				if(!iterator.moveNext())
				{
					state = 4;
					return false;
				}

				seq = new Core.SequenceCache(new seq30_join((IMFNode)iterator.current(), closure.runtime));
				{
					// The result is discarded. The call only pulls at least the first item into
					// the cache before the element wraps the sequence.
					Core.exists(seq);
					current = Core.createElement(Core.createQName("ImagingObservationCharacteristic","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),seq);
				}



				pos++;
				return true;
			}
		}
		private boolean moveNext_4()
				throws Exception
		{
			state = 0;

			{
				// After closing, the iterator is set to null so that close() does not close it a
				// second time.
				iterator.close();
				iterator = null;
				return false;
			}


		}
		public void close()
		{
			// The iterator is null before state 2 runs and after state 4. The empty catch absorbs
			// the exception that close() then raises.
			try
			{
				{
					iterator.close();
					iterator = null;
				}
			} catch(Exception e){}
		}
	}
}
	/**
	 * Yields a characteristic's attributes in a fixed order: label, min/maxCardinality,
	 * itemNumber, shouldDisplay, the optional explanatoryText, authors and groupLabel, a generated
	 * id and annotatorConfidence. Then come one AllowedTerm per source term and an optional
	 * QuestionType.
	 */
	static class seq30_join implements IEnumerable
{
	IMFNode node;
	RuntimeContext runtime;
	public seq30_join(IMFNode node, RuntimeContext runtime)
	{
		this.node = node;
		this.runtime = runtime;
	}
	public IEnumerator enumerator()
	{
		return new Enumerator(this);
	}
	public static class Enumerator implements IEnumerator
	{
		int pos = 0;
		int state = 1;
		Object current;
		seq30_join closure;
		IEnumerator termIterator;


		public Enumerator(seq30_join closure)
		{
			this.closure = closure;
		}
		public Object current()
		{
			return this.current;
		}
		public int position()
		{
			return pos;
		}
		public boolean moveNext()
				throws Exception
		{
			while (true)
			{
				if (state == 0)
					return false;
				switch (state)
				{
					case 1:
						if(moveNext_1()) return true;
						break;
					case 2:
						if(moveNext_2()) return true;
						break;
					case 3:
						if(moveNext_3()) return true;
						break;
					case 4:
						if(moveNext_4()) return true;
						break;
					case 5:
						if(moveNext_5()) return true;
						break;
					case 6:
						if(moveNext_6()) return true;
						break;
					case 9:
						if(moveNext_9()) return true;
						break;
					case 12:
						if(moveNext_12()) return true;
						break;
					case 15:
						if(moveNext_15()) return true;
						break;
					case 16:
						if(moveNext_16()) return true;
						break;
					case 17:
						if(moveNext_17()) return true;
						break;
					case 18:
						if(moveNext_18()) return true;
						break;
					case 19:
						if(moveNext_19()) return true;
						break;
				}
			}
		}
		private boolean moveNext_1()
				throws Exception
		{
			state = 2;

			current = Core.createAttribute(Core.createQName("label","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("label",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_2()
				throws Exception
		{
			state = 3;

			// The value is parsed as a decimal, then converted to an integer, so "2.0" is written
			// as "2".
			current = Core.createAttribute(Core.createQName("minCardinality","")
				,Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("minCardinality",""),closure.node)))))))));


			pos++;
			return true;
		}
		private boolean moveNext_3()
				throws Exception
		{
			state = 4;

			current = Core.createAttribute(Core.createQName("maxCardinality","")
				,Core.box(CoreTypes.integerToString(CoreTypes.decimalToInteger(CoreTypes.parseDecimal(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("maxCardinality",""),closure.node)))))))));


			pos++;
			return true;
		}
		private boolean moveNext_4()
				throws Exception
		{
			state = 5;

			// Unlike the cardinalities, this value is parsed directly as an integer, with no
			// decimal step.
			current = Core.createAttribute(Core.createQName("itemNumber","")
				,Core.box(CoreTypes.integerToString(CoreTypes.parseInteger(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("itemNumber",""),closure.node))))))));


			pos++;
			return true;
		}
		private boolean moveNext_5()
				throws Exception
		{
			state = 6;

			current = Core.createAttribute(Core.createQName("shouldDisplay","")
				,Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("shouldDisplay",""),closure.node))))))));


			pos++;
			return true;
		}
		private boolean moveNext_6()
				throws Exception
		{
			// Optional attribute. Both branches move to state 9, so an absent attribute emits
			// nothing and the next optional attribute is tried. States 7, 8, 10, 11, 13 and 14 are
			// never used.
			state = 9;
			if(!Core.exists(Core.filterAttributes(Core.createQName("explanatoryText",""),closure.node)))
			{
				state = 9;
				return false;
			}



			current = Core.createAttribute(Core.createQName("explanatoryText","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("explanatoryText",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_9()
				throws Exception
		{
			state = 12;
			if(!Core.exists(Core.filterAttributes(Core.createQName("authors",""),closure.node)))
			{
				state = 12;
				return false;
			}



			current = Core.createAttribute(Core.createQName("authors","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("authors",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_12()
				throws Exception
		{
			state = 15;
			if(!Core.exists(Core.filterAttributes(Core.createQName("groupLabel",""),closure.node)))
			{
				state = 15;
				return false;
			}



			current = Core.createAttribute(Core.createQName("groupLabel","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("groupLabel",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_15()
				throws Exception
		{
			state = 16;




			// Only the first item of the id sequence is taken, so each characteristic gets a
			// single id attribute.
			current = (IMFNode)Core.first(new seq31_auto_number(closure.runtime));

			pos++;
			return true;
		}
		private boolean moveNext_16()
				throws Exception
		{
			state = 17;


			current = Core.createAttribute(Core.createQName("annotatorConfidence","")
				,Core.box(CoreTypes.booleanToString(CoreTypes.parseBoolean(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("annotatorConfidence",""),closure.node))))))));


			pos++;
			return true;
		}
		private boolean moveNext_17()
				throws Exception
		{
			state = 18;
			{
				termIterator = Core.filterElements(Core.createQName("AllowedTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node).enumerator();
				return false;
			}


		}
		private boolean moveNext_18()
				throws Exception
		{
			state = 18;
			{
				if(!termIterator.moveNext())
				{
					state = 19;
					return false;
				}

				current = Core.createElement(Core.createQName("AllowedTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq32_join((IMFNode)termIterator.current()));



				pos++;
				return true;
			}
		}
		private boolean moveNext_19()
				throws Exception
		{
			state = 0;

			{
				termIterator.close();
				termIterator = null;
				// termIterator is closed before QuestionType is checked. An absent QuestionType
				// ends the sequence with no further item.
				if(!Core.exists(Core.filterElements(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node)))
				{
					state = 0;
					return false;
				}

				current = Core.createElement(Core.createQName("QuestionType","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq43_join(closure.node));



				pos++;
				return true;
			}
		}
		public void close()
		{
			try
			{
				{
					termIterator.close();
					termIterator = null;
				}
			} catch(Exception e){}
		}
	}
}
	/**
	 * Builds an id attribute of the form "2.25.A.B.C". The prefix 2.25 is the OID arc for
	 * UUID-based identifiers, and A, B and C are auto-numbers kept in the runtime under the keys
	 * "a1", "b1" and "c1".
	 */
	static class seq31_auto_number implements IEnumerable
{
	RuntimeContext runtime;
	public seq31_auto_number(RuntimeContext runtime)
	{
		this.runtime = runtime;
	}
	public IEnumerator enumerator()
	{
		return new Enumerator(this);
	}
	public static class Enumerator implements IEnumerator
	{
		int pos = 0;
		int state = 1;
		Object current;
		seq31_auto_number closure;
		long autoNumberA;
		long autoNumberB;
		long autoNumberC;


		public Enumerator(seq31_auto_number closure)
		{
			this.closure = closure;
		}
		public Object current()
		{
			return this.current;
		}
		public int position()
		{
			return pos;
		}
		public boolean moveNext()
				throws Exception
		{
			while (true)
			{
				if (state == 0)
					return false;
				switch (state)
				{
					case 1:
						if(moveNext_1()) return true;
						break;
				}
			}
		}
		private boolean moveNext_1()
				throws Exception
		{
			state = 0;




			// The first argument is the millisecond part of now multiplied by a constant plus a
			// random value in [0,1). For example, millisecond 250 with random 0.5 gives 250 ×
			// 7760310000.5 = 1940077500125. Millisecond 0 gives 0. Each argument reads the clock
			// separately, so the two millisecond values can differ.
			autoNumberA = Core.autoNumber(closure.runtime,"a1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("7760310000"),CoreTypes.doubleToDecimal(Lang.random())))))
				,CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
			autoNumberB = Core.autoNumber(closure.runtime,"b1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(Lang.millisecondFromDatetime(Lang.now()),Core.add(new BigDecimal("2314567770"),CoreTypes.doubleToDecimal(Lang.random())))))
				,CoreTypes.integerToLong(CoreTypes.decimalToInteger(Lang.millisecondFromDatetime(Lang.now()))),"");
			// C uses the seconds part of now instead of milliseconds, so second 0 likewise makes
			// the product 0.
			autoNumberC = Core.autoNumber(closure.runtime,"c1",CoreTypes.integerToLong(CoreTypes.decimalToInteger(Core.multiply(CoreTypes.integerToDecimal(CoreTypes.longToInteger(CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())))),Core.add(new BigDecimal("4534077333"),CoreTypes.doubleToDecimal(Lang.random())))))
				,CoreTypes.intToLong(Lang.secondFromDatetime(Lang.now())),"");

			// The three numbers are joined with dots. For example, A=12, B=34 and C=56 give
			// "2.25.12.34.56".
			current = Core.createAttribute(Core.createQName("id","")
				,Core.box(Core.concat(Core.concat(Core.concat(Core.concat(Core.concat("2.25.",CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberA))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberB))),"."),CoreTypes.integerToString(CoreTypes.longToInteger(autoNumberC)))));


			pos++;
			return true;
		}
		public void close()
		{
			{

			}
		}
	}
}
	/**
	 * Yields an AllowedTerm's content: codeValue, codeMeaning and codingSchemeDesignator, then the
	 * optional codingSchemeVersion, one ValidTerm per source ValidTerm, and an optional
	 * CharacteristicQuantification.
	 */
	static class seq32_join implements IEnumerable
{
	IMFNode node;
	public seq32_join(IMFNode node)
	{
		this.node = node;
	}
	public IEnumerator enumerator()
	{
		return new Enumerator(this);
	}
	public static class Enumerator implements IEnumerator
	{
		int pos = 0;
		int state = 1;
		Object current;
		seq32_join closure;
		IEnumerator validTermIterator;


		public Enumerator(seq32_join closure)
		{
			this.closure = closure;
		}
		public Object current()
		{
			return this.current;
		}
		public int position()
		{
			return pos;
		}
		public boolean moveNext()
				throws Exception
		{
			while (true)
			{
				if (state == 0)
					return false;
				switch (state)
				{
					case 1:
						if(moveNext_1()) return true;
						break;
					case 2:
						if(moveNext_2()) return true;
						break;
					case 3:
						if(moveNext_3()) return true;
						break;
					case 4:
						if(moveNext_4()) return true;
						break;
					case 7:
						if(moveNext_7()) return true;
						break;
					case 8:
						if(moveNext_8()) return true;
						break;
					case 9:
						if(moveNext_9()) return true;
						break;
				}
			}
		}
		private boolean moveNext_1()
				throws Exception
		{
			state = 2;

			current = Core.createAttribute(Core.createQName("codeValue","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("codeValue",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_2()
				throws Exception
		{
			state = 3;

			current = Core.createAttribute(Core.createQName("codeMeaning","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("codeMeaning",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_3()
				throws Exception
		{
			state = 4;

			current = Core.createAttribute(Core.createQName("codingSchemeDesignator","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("codingSchemeDesignator",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_4()
				throws Exception
		{
			// When codingSchemeVersion is absent, this step skips straight to opening the
			// ValidTerm iterator. States 5 and 6 are never used.
			state = 7;
			if(!Core.exists(Core.filterAttributes(Core.createQName("codingSchemeVersion",""),closure.node)))
			{
				state = 7;
				return false;
			}



			current = Core.createAttribute(Core.createQName("codingSchemeVersion","")
				,Core.box(CoreTypes.nodeToString((IMFNode)(Core.first(Core.filterAttributes(Core.createQName("codingSchemeVersion",""),closure.node))))));


			pos++;
			return true;
		}
		private boolean moveNext_7()
				throws Exception
		{
			state = 8;
			{
				validTermIterator = Core.filterElements(Core.createQName("ValidTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node).enumerator();
				return false;
			}


		}
		private boolean moveNext_8()
				throws Exception
		{
			state = 8;
			{
				if(!validTermIterator.moveNext())
				{
					state = 9;
					return false;
				}

				current = Core.createElement(Core.createQName("ValidTerm","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq33_join((IMFNode)validTermIterator.current()));



				pos++;
				return true;
			}
		}
		private boolean moveNext_9()
				throws Exception
		{
			state = 0;

			{
				// The iterator is closed before CharacteristicQuantification is checked, so
				// close() on an exhausted enumerator only meets a null field.
				validTermIterator.close();
				validTermIterator = null;
				if(!Core.exists(Core.filterElements(Core.createQName("CharacteristicQuantification","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),closure.node)))
				{
					state = 0;
					return false;
				}

				current = Core.createElement(Core.createQName("CharacteristicQuantification","gme://caCORE.caCORE/3.2/edu.melvatix.radiology.AIMTemplate"),new seq34_join(closure.node));



				pos++;
				return true;
			}
		}
		public void close()
		{
			try
			{
				{
					validTermIterator.close();
					validTermIterator = null;
				}
			} catch(Exception e){}
		}
	}
}


}
